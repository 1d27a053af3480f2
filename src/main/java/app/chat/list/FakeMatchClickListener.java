/*
 * Handles taps on a swipe card's avatar or cover image. It disables the view and opens a page with
 * LiveTabType.FakeMatch for the uid of the UserInfo stored as the card root's tag. It then posts
 * FakeMatchResetRunnable to make the view clickable again 600 ms later, which blocks repeat taps
 * in between.
 */
package app.chat.list;

import app.formats.CarrierNames;
import app.gift6.LiveTabType;
import app.ui.binding.ProfileCardBaseBinding;

import android.view.View;
import android.widget.ImageView;

import com.meldedor.videocall.lib_commons.model.UserInfo;

public final class FakeMatchClickListener implements View.OnClickListener {
    public final View view;
    public final ProfileCardBaseBinding binding;
    public final SwipeCardAdapter adapter;

    public FakeMatchClickListener(ImageView view, ProfileCardBaseBinding binding, SwipeCardAdapter adapter) {
        this.view = view;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        this.view.setClickable(false);
        // The tag is set in SwipeCardAdapter.bindView, and the listener reads it at click time, so
        // it always uses the card's current user.
        UserInfo info = (UserInfo) this.binding.rootLayout.getTag();
        CarrierNames.openPage(this.adapter.context, info.getUid(), LiveTabType.FakeMatch, null, null, null, 248);
        this.view.postDelayed(new FakeMatchResetRunnable(this.view), 600L);
    }
}
