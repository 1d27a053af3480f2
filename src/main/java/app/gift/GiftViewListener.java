/*
 * Listener tied to one view of a LiveRoomGiftStreamerLayout: at start it shows that view at full
 * opacity, and at end it asks the layout to check showing the gift whose animator finished,
 * passing 0L.
 */
package app.gift;

import android.animation.Animator;
import android.view.View;

import app.dialog.callback.ViewUtils;

import com.meldedor.lib.gift.view.LiveRoomGiftStreamerLayout;
import com.meldedor.videocall.lib_commons.model.gift.StreamerGift;

public final class GiftViewListener implements Animator.AnimatorListener {
    public final LiveRoomGiftStreamerLayout layout;
    public final View view;

    public GiftViewListener(LiveRoomGiftStreamerLayout layout, View view){
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        LiveRoomGiftStreamerLayout win = this.layout;
        // The slot is found by looking the finished animator up in getAnimators, so the same
        // listener class serves any slot; indexOf gives -1 when the animator is absent, and that
        // -1 goes to getGiftAt unchanged.
        int index = win.getAnimators().indexOf(animation);
        StreamerGift item = win.getGiftAt(index);
        if(item != null){
            // Passes 0L here, while GiftEndListener passes 400L to the same method.
            win.checkShowItem(item,index,0L);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }

    @Override
    public final void onAnimationStart(Animator animation) {
        ViewUtils.show(view);
        view.setAlpha(1.0f);
    }
}
