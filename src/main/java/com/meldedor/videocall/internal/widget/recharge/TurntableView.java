/*
 * Draws an eight-slot prize wheel over a background image and spins it with a suspending call. The
 * items are arranged in a ring by onLayout, and rotating the whole view turns the items and the
 * background together. offsetAngle records the current rotation so that each spin starts from
 * where the last one stopped. spinToItem cancels any running animation and animates to the
 * requested slot, returning only once TurntableAnimatorListener resumes it.
 */
package com.meldedor.videocall.internal.widget.recharge;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import collections.ListHelpers;

import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.random.Random;

import app.util.AppUtils;

public final class TurntableView extends FrameLayoutWrapper {
    /**
     * Added first and sized to the full view, so the items are drawn over it.
     */
    public final ImageViewWrapper background;
    public final int itemCount = 8;
    public final ArrayList items;
    /**
     * Always kept in step with the view's rotation through setOffsetAngle.
     */
    public float offsetAngle;
    public ValueAnimator resetAnimator;
    public ValueAnimator spinAnimator;

    public TurntableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        
        ImageViewWrapper bgView = new ImageViewWrapper(context);
        addView(bgView, -1, -1);
        this.background = bgView;

        ArrayList itemViews = new ArrayList(this.itemCount);
        for (int i = 0; i < this.itemCount; i++) {
            TurntableItemView itemView = new TurntableItemView(context, null);
            addView(itemView, -2, -2);
            itemViews.add(itemView);
        }
        this.items = itemViews;
    }

    // Rotates the view by the animated fraction of a full turn, starting from startAngle
    public static void updateOffsetFromProgress(TurntableView view, float startAngle, ValueAnimator animator) {
        // Any animated value that is not a Float is ignored, so the rotation is left as it was.
        Object animatedValue = animator.getAnimatedValue();
        Float progress;
        if (animatedValue instanceof Float) {
            progress = (Float) animatedValue;
        } else {
            progress = null;
        }
        if (progress != null) {
            view.setOffsetAngle((progress * 360.0f + startAngle) % 360.0f);
        }
    }

    private final float getAnglePerItem() {
        return 360.0f / this.itemCount;
    }

    private final void setOffsetAngle(float angle) {
        this.offsetAngle = angle;
        // Rotates this entire view, not just the background, so the item positions from onLayout
        // turn with it.
        setRotation(angle);
    }

    public static final void setOffset(TurntableView view, float angle) {
        view.setOffsetAngle(angle);
    }

    public final void setTurntableBackgroundResource(int resId) {
        this.background.setImageResource(resId);
    }

    public final void setData(List<TurntableItemView.Prize> list) {
        int i = 0;
        for (Object item : this.items) {
            int next = i + 1;
            // This guard only triggers if the counter overflows, which eight items cannot do.
            if (i < 0) {
                AppUtils.throwIndexOverflow();
                throw null;
            }
            ((TurntableItemView) item).setData(ListHelpers.getOrNull(i, list));
            i = next;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.spinAnimator;
        if (valueAnimator != null) {
            // Cancelling here fires the listener, which resumes any coroutine waiting in
            // spinToItem, so the caller is not left suspended after the view is removed.
            valueAnimator.cancel();
        }
        ValueAnimator resetAnim = this.resetAnimator;
        if (resetAnim != null) {
            resetAnim.cancel();
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // This is half a slice, 22.5 degrees, so each item sits in the middle of its slice rather
        // than on a boundary.
        float anglePerItem = getAnglePerItem() / 2.0f;
        int width = r - l;
        float scaled = (width / 2.0f) * 2.0f;
        // The width is halved and then doubled, so the radius works out to one third of the width,
        // for example 100 pixels for a width of 300.
        float radius = scaled / 3.0f;
        
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TurntableItemView itemView = (TurntableItemView) arrayList.get(i);
            float itemAngle = (i * getAnglePerItem()) + anglePerItem;
            double radians = itemAngle * 0.017453292519943295;
            
            // Angle 0 points straight up and angles grow clockwise: x follows sin and y follows
            // -cos. With a radius of 100, item 0 at 22.5 degrees sits about 38 pixels right of the
            // centre and 92 pixels above it.
            int sin = (int) (Math.sin(radians) * radius);
            int measuredWidth = (width - itemView.getMeasuredWidth()) / 2;
            int left = measuredWidth + sin;
            
            int cos = (int) ((-Math.cos(radians)) * radius);
            int height = (b - t) - itemView.getMeasuredHeight();
            int top = (height / 2) + cos;
            
            int right = itemView.getMeasuredWidth() + left;
            int bottom = itemView.getMeasuredHeight() + top;
            
            itemView.layout(left, top, right, bottom);
            // Each item is rotated by its own angle, so it faces outward from the centre.
            itemView.setRotation(itemAngle);
        }
        this.background.layout(0, 0, width, b - t);
    }

    public final Object spinToItem(int index, Continuation<? super Unit> continuation) {
        Continuation intercepted = AppUtils.getInterceptedOrSelf(continuation);
        // Resume mode 1 is passed here; the caller stays suspended until the animator's listener
        // calls resumeWith.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(intercepted, 1);
        cancellableContinuationImpl.initCancellability();

        ValueAnimator valueAnimator = this.resetAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }

        ValueAnimator prevSpin = this.spinAnimator;
        if (prevSpin != null) {
            prevSpin.cancel();
        }

        // The start angle is the current resting rotation, so a new spin continues from wherever
        // the previous one stopped.
        float startAngle = this.offsetAngle % 360.0f;
        float anglePerItem = getAnglePerItem() * index;
        // Calculate target angle
        float delta = (360.0f - (anglePerItem + (getAnglePerItem() / 2))) - startAngle;

        // nextInt excludes its upper bound, so there are 6 or 7 full turns, and the duration is
        // 375 to 424 ms per turn, between 2250 and 2968 ms in total.
        int rounds = Random.Default.nextInt(6, 8);
        float totalAngle = (rounds * 360.0f) + delta;
        long duration = Random.Default.nextLong(375L, 425L) * rounds;

        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float progress = null;
                if (animation.getAnimatedValue() instanceof Float) {
                    progress = (Float) animation.getAnimatedValue();
                }
                if (progress != null) {
                    float animValue = progress.floatValue();
                    // The progress runs from 0 to 1 over totalAngle, and the accelerate-decelerate
                    // interpolator makes the wheel ease in and out.
                    float newAngle = (animValue * totalAngle) + startAngle;
                    TurntableView.setOffset(TurntableView.this, newAngle % 360.0f);
                }
            }
        });
        animator.addListener(new TurntableAnimatorListener(animator, this, startAngle, totalAngle, cancellableContinuationImpl));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        // The animator is stored so that the next spin, or detaching the view, can cancel it.
        this.spinAnimator = animator;
        
        Object result = cancellableContinuationImpl.getResult();
        // The function normally suspends here; the listener's resume delivers Unit to the caller
        // later.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
