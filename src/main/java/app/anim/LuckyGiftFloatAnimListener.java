/*
 * When the float animation ends, stops the marquee in the LuckyGiftFloatAnimView binding and posts
 * a UiTaskRunnable for that view, with code 5, to the marquee view's queue. Other animation events
 * are ignored.
 */
package app.anim;

import android.animation.Animator;

import app.live.room2.UiTaskRunnable;

import com.meldedor.videocall.live.view.LuckyGiftFloatAnimView;

public final class LuckyGiftFloatAnimListener implements Animator.AnimatorListener {
    public final LuckyGiftFloatAnimView view;

    public LuckyGiftFloatAnimListener(LuckyGiftFloatAnimView luckyGiftFloatAnimView) {
        this.view = luckyGiftFloatAnimView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        LuckyGiftFloatAnimView luckyGiftFloatAnimView = this.view;
        // Marquee is stopped first, so the posted task runs with scrolling already off.
        luckyGiftFloatAnimView.getMBinding().marqueeView.setMarquee(false);
        // Posted rather than run now, so the task executes on a later UI thread pass, after this
        // end callback has returned.
        luckyGiftFloatAnimView.getMBinding().marqueeView.post(new UiTaskRunnable(luckyGiftFloatAnimView, 5));
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
