/*
 * Shows the layout's root view at full opacity when its animation starts, and ignores the other
 * callbacks.
 */
package app.gift;

import android.animation.Animator;

import app.dialog.callback.ViewUtils;

import com.meldedor.lib.gift.view.LiveRoomGiftStreamerLayout;

public final class GiftStartListener implements Animator.AnimatorListener {
    public final LiveRoomGiftStreamerLayout layout;
    public GiftStartListener(LiveRoomGiftStreamerLayout layout){
        this.layout = layout;
    }
    @Override
    public final void onAnimationCancel(Animator animation) {

    }

    @Override
    public final void onAnimationEnd(Animator animation) {

    }

    @Override
    public final void onAnimationRepeat(Animator animation) {

    }

    @Override
    public final void onAnimationStart(Animator animation) {
        LiveRoomGiftStreamerLayout view = layout;
        ViewUtils.show(view.getRootView());
        // Alpha is forced to 1.0 at start, so the root is fully opaque from the first frame even
        // when an earlier animation left it at a lower alpha.
        view.getRootView().setAlpha(1.0f);
    }
}
