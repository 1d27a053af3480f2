/*
 * Bridges the end of a turntable spin animation to a suspended coroutine. On both end and cancel
 * it snaps the wheel to its final angle, resumes the continuation with Unit, and detaches itself
 * from the animator.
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
     * Holds the total sweep that spinToItem adds to the start angle, not an absolute end angle.
     */
    public final float endAngle;
    public final float startAngle;
    public final TurntableView view;

    public TurntableAnimatorListener(ValueAnimator valueAnimator, TurntableView turntableView, float f, float f2, CancellableContinuationImpl videoRenderer) {
        this.animator = valueAnimator;
        this.view = turntableView;
        this.startAngle = f;
        this.endAngle = f2;
        this.continuation = videoRenderer;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // A cancelled spin still lands on the target. For example, start 30 and sweep 2670 give
        // 2700 % 360 = 180.
        float f = (this.startAngle + this.endAngle) % 360.0f;
        TurntableView.setOffset(this.view, f);
        this.continuation.resumeWith(Unit.INSTANCE);
        // Removing itself keeps this listener from handling any later callback from the same
        // animator.
        this.animator.removeListener(this);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        float f = (this.startAngle + this.endAngle) % 360.0f;
        TurntableView.setOffset(this.view, f);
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
