/*
 * Decides, while a touch gesture runs, whether the nearest ViewPager2 ancestor may intercept it,
 * based on whether the first child can still scroll along the pager's orientation.
 * onInterceptTouchEvent finds the pager by walking up the parent chain. On ACTION_DOWN it records
 * the touch point and blocks interception. On ACTION_MOVE it weighs the distance travelled from
 * that point against the touch slop, then either hands the gesture back to the parents or keeps it
 * for the child. The result returned is always the superclass's own.
 */
package com.meldedor.videocall.lib_commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.viewpager2.widget.ViewPager2;

import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;

/**
 * Lets a scrollable child keep gestures along the orientation of the enclosing ViewPager2
 * while it can still scroll that way.
 */
public final class NestedScrollableHost extends FrameLayoutWrapper {
    /**
     * Position of the last ACTION_DOWN in this view's coordinates; move events measure their
     * deltas from here, and moves do not update it.
     */
    public float lastTouchY;
    public float lastTouchX;
    /**
     * Distance in pixels a touch must travel before it counts as a scroll, taken from the platform
     * configuration.
     */
    public final int touchSlop;

    public NestedScrollableHost(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Only the first child is considered; null when the host is empty, which makes
     * canScrollInDirection report false.
     */
    private final View getChild() {
        if (getChildCount() > 0) {
            return getChildAt(0);
        }
        return null;
    }

    /**
     * Walks up from the direct parent until it finds a ViewPager2 or reaches a parent that is not
     * a View, such as the view root; returns null when no pager ancestor exists.
     */
    private final ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        View view = parent instanceof View ? (View) parent : null;
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent parent2 = view.getParent();
            view = parent2 instanceof View ? (View) parent2 : null;
        }
        if (view instanceof ViewPager2) {
            return (ViewPager2) view;
        }
        return null;
    }

    /**
     * Orientation 0 is horizontal and 1 is vertical, as in ViewPager2; any other value throws. The
     * sign is negated because a finger moving by +delta scrolls content toward the start.
     */
    public final boolean canScrollInDirection(float delta, int orientation) {
        boolean canScroll = false;
        // A delta of +10 gives direction -1, asking whether the child can scroll toward its start;
        // a delta of 0 gives direction 0.
        int signum = -((int) Math.signum(delta));
        if (orientation != 0) {
            if (orientation != 1) {
                throw new IllegalArgumentException();
            }
            View child = getChild();
            if (child != null) {
                canScroll = child.canScrollVertically(signum);
            }
        } else {
            View child2 = getChild();
            if (child2 != null) {
                canScroll = child2.canScrollHorizontally(signum);
            }
        }
        return canScroll;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // With no pager ancestor, interception requests are left alone and the superclass decides.
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            boolean canScrollInDirection = canScrollInDirection(-1.0f, orientation);
            boolean isHorizontal = true;
            // If the child cannot scroll either way along the pager's orientation, nothing is
            // requested, so the pager stays free to take the gesture.
            if (canScrollInDirection || canScrollInDirection(1.0f, orientation)) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    this.lastTouchX = event.getX();
                    this.lastTouchY = event.getY();
                    // Interception is blocked at the start of every scrollable gesture, so the
                    // decision can wait until the move passes the slop.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    float x = event.getX() - this.lastTouchX;
                    float y = event.getY() - this.lastTouchY;
                    // After this line, isHorizontal is true only for a horizontal pager.
                    if (orientation != 0) {
                        isHorizontal = false;
                    }
                    // Movement across the pager's orientation is weighted half
                    float weightedX = Math.abs(x) * (isHorizontal ? 0.5f : 1.0f);
                    float weightedY = Math.abs(y) * (isHorizontal ? 1.0f : 0.5f);
                    int slop = this.touchSlop;
                    // Below the slop nothing changes, so the block set on ACTION_DOWN stays in
                    // force.
                    if (weightedX > slop || weightedY > slop) {
                        // True when the gesture runs mostly across the pager's orientation; in a
                        // horizontal pager a move of x=10, y=30 weighs 5 against 30, so the
                        // parents may intercept again.
                        if (isHorizontal == (weightedY > weightedX)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (canScrollInDirection(isHorizontal ? x : y, orientation)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
