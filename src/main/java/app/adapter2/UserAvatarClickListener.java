/*
 * Handles taps on a ranking avatar. It disables the avatar and, if the card provider has an
 * onUserClick callback, passes it the ranked user's uid. A missing user info or uid is sent as an
 * empty string. The avatar is re-enabled 600 ms later through ClickDebounceRunnable.
 */
package app.adapter2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.live.model.RankItem;

import android.view.View;
import android.widget.ImageView;

import com.meldedor.videocall.lib_commons.model.UserProperties;

public final class UserAvatarClickListener implements View.OnClickListener {

    public final View view;

    public final UserCardProvider card;

    public final RankItem user;

    public UserAvatarClickListener(ImageView view, UserCardProvider card, RankItem user) {
        this.view = view;
        this.card = card;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        View clickedView = this.view;
        clickedView.setClickable(false);

        Function1<? super String, Unit> onClick = card.onUserClick;
        // With no callback set, the tap still triggers the 600 ms pause.
        if (onClick != null) {
            UserProperties info = user.getUserInfo();
            String uid = info != null ? info.getUid() : null;
            if (uid == null) {
                char[] emptyArray = new char[0];
                uid = new String(emptyArray);
            }
            onClick.invoke(uid);
        }

        clickedView.postDelayed(new ClickDebounceRunnable(clickedView), 600L);
    }

}
