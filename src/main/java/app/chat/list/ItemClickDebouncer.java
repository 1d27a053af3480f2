/*
 * Handles a click on a user card and blocks repeats. It disables the clicked view, then forwards
 * the click to the adapter's item listener. It finally posts a ClickResetTask that re-enables
 * clicking after 600 ms.
 */
package app.chat.list;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldedor.videocall.lib_commons.model.UserInfo;
import com.netease.nim.uikit.common.adapter.OnItemClickListener;

public final class ItemClickDebouncer implements View.OnClickListener {
    public final View $clickableView;
    public final UserCardAdapter2 adapter;
    public final UserCardAdapter2.CardHolder holder;

    public ItemClickDebouncer(ConstraintLayout constraintLayout, UserCardAdapter2 userCardAdapter2, UserCardAdapter2.CardHolder cardHolder) {
        this.$clickableView = constraintLayout;
        this.adapter = userCardAdapter2;
        this.holder = cardHolder;
    }


    @Override
    public final void onClick(View view) {
        $clickableView.setClickable(false);
        OnItemClickListener<UserInfo> itemClickListener = adapter.getItemClickListener();
        if (itemClickListener != null) {
            // The position argument is always 0; the user comes from the card container's tag,
            // which must hold a UserInfo for the cast to succeed.
            itemClickListener.onClick(holder.getCardContainer(), 0, (UserInfo) holder.getCardContainer().getTag());
        }
        $clickableView.postDelayed(new ClickResetTask($clickableView), 600L);
    }
}
