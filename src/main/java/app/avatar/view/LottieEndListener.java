/*
 * Animator listener that tears down a Lottie view the first time its animation ends or repeats. It
 * detaches every listener, stops the animation and hides the view, and ignores start and cancel.
 */
package app.avatar.view;

import android.animation.Animator;

import app.dialog.callback.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieEndListener implements Animator.AnimatorListener {
    public final LottieAnimationView view;

    public LottieEndListener(LottieAnimationView lottieAnimationView) {
        this.view = lottieAnimationView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        LottieAnimationView lottieAnimationView = this.view;
        // Listeners are removed before cancelling, so any callbacks the cancel raises no longer
        // reach this listener or any other listener on the view.
        lottieAnimationView.removeAllAnimatorListeners();
        lottieAnimationView.cancelAnimation();
        ViewUtils.hide(this.view);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // A repeat is handled exactly like an end, so a looping animation plays one cycle and then
        // the view is hidden.
        LottieAnimationView lottieAnimationView = this.view;
        lottieAnimationView.removeAllAnimatorListeners();
        lottieAnimationView.cancelAnimation();
        ViewUtils.hide(this.view);
    }
}
