/*
 * Finishes one wheel spin. It snaps the wheel to its exact resting angle, resumes the coroutine
 * suspended in spinToItem, and detaches itself from the animator. Cancel and end do the same work,
 * so a spin that is interrupted still resolves its caller and leaves the wheel on the target
 * position.
 */
package com.meldedor.videocall.internal.widget.recharge;

import android.animation.Animator;
import android.animation.ValueAnimator;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.Unit;

public final class TurntableAnimatorListener implements Animator.AnimatorListener {
    public final ValueAnimator animator;
    public final CancellableContinuation continuation;
    /**
     * Holds the total rotation added, not an absolute angle. (startAngle + totalAngle) % 360 is the
     * resting position.
     */
    public final float totalAngle;
    public final float startAngle;
    public final TurntableView view;

    public TurntableAnimatorListener(ValueAnimator valueAnimator, TurntableView turntableView, float startAngle, float totalAngle, CancellableContinuationImpl continuation) {
        this.animator = valueAnimator;
        this.view = turntableView;
        this.startAngle = startAngle;
        this.totalAngle = totalAngle;
        this.continuation = continuation;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // The target angle is applied directly instead of being read from the animator, so the
        // wheel never stops partway even if cancel fires mid-spin.
        TurntableView.setOffset(this.view, (this.startAngle + this.totalAngle) % 360.0f);
        this.continuation.resumeWith(Unit.INSTANCE);
        // Removing itself stops this listener from acting again if the same animator is reused.
        this.animator.removeListener(this);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        TurntableView.setOffset(this.view, (this.startAngle + this.totalAngle) % 360.0f);
        this.continuation.resumeWith(Unit.INSTANCE);
        this.animator.removeListener(this);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
