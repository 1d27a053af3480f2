package app.dialogs;

import android.animation.Animator;
import android.app.Dialog;

/**
 * Dismisses the host dialog when the animation finishes.
 * Other lifecycle callbacks are intentional no-ops.
 */
public final class DismissOnAnimationEndListener implements Animator.AnimatorListener {
    public final Dialog dialog;

    public DismissOnAnimationEndListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * No-op here: after a cancel, Animator still calls onAnimationEnd, so the dialog is still
     * dismissed.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Runs on every end, including after a cancel, which closes the dialog once the slide
        // stops.
        this.dialog.dismiss();
    }
}
