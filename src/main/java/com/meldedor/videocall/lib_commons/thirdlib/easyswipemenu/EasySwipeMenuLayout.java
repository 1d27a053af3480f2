/*
 * Turns horizontal drags on a list row into a scroll that reveals a menu beside the content.
 * onInterceptTouchEvent decides whether a gesture is a horizontal drag and takes it from the
 * children. onTouchEvent follows the finger within the menu width and, on release, hands a target
 * to smoothTo, whose Scroller animation computeScroll plays out frame by frame. smoothTo also
 * records the open row in static fields shared by every instance, which dispatchTouchEvent and
 * onDetachedFromWindow read to close or forget it.
 */
package com.meldedor.videocall.lib_commons.thirdlib.easyswipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import swipemenu.SwipeState;

/**
 * A list row whose first child is the content and whose second child is a menu laid out to its
 * right: swiping left (when allowed) scrolls the menu in. Only one row is open at a time; the
 * open row and its state are kept in the static fields so a list can close it (and a touch on
 * another row closes it too).
 */
public class EasySwipeMenuLayout extends ViewGroup {
    /**
     * Shared by all rows; smoothTo sets it when a row opens and clears it only when that same row
     * closes.
     */
    public static EasySwipeMenuLayout openedLayout;
    /**
     * RIGHTOPEN while a row is open, CLOSE after it closes through smoothTo, null after the open
     * row is detached.
     */
    public static SwipeState openedState;

    public final Scroller scroller;
    private final int touchSlop;
    private boolean canLeftSwipe = true;
    /**
     * Returned by onInterceptTouchEvent, so once set the row takes the rest of the gesture from
     * its children.
     */
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastX;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The row that is open now, or null. */
    public static EasySwipeMenuLayout getViewCache() {
        return openedLayout;
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
    }

    /**
     * Upper end of the scroll range, which starts at 0, so a row without a second child cannot
     * open.
     */
    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Width follows the content child only; the menu adds height but not width, and a GONE
            // content child leaves width 0.
            if (i == 0) width = child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            View child = getChildAt(i);
            // The content fills the row's width and the menu starts at its right edge, off screen
            // until scrollX grows; children past the second are not laid out.
            int width = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + width, child.getMeasuredHeight());
            left += width;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A touch on another row closes the one that is open.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && openedLayout != null && openedLayout != this) {
            openedLayout.smoothTo(0);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                // Direction is not checked here: with a slop of 24, a move of dx -30 or +30 with
                // dy 10 starts a drag either way.
                if (canLeftSwipe && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (canLeftSwipe) {
                    // A finger moving left raises scrollX: scrollX 40, lastX 200 and x 180 give
                    // 60, which is then clamped to 0..menuWidth.
                    int target = (int) (getScrollX() + lastX - event.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth(), target)), 0);
                }
                lastX = event.getX();
                return true;
            // With a 200 px menu, a release at scrollX 120 opens to 200 and one at 90 closes to 0.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past half the menu width the menu opens fully, otherwise the row closes.
                smoothTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void smoothTo(int x) {
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0);
        invalidate();
        if (x > 0) {
            openedLayout = this;
            openedState = SwipeState.RIGHTOPEN;
        } else if (openedLayout == this) {
            openedLayout = null;
            openedState = SwipeState.CLOSE;
        }
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the scroller's next position and invalidates again until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (openedLayout == this) {
            openedLayout = null;
            openedState = null;
        }
        super.onDetachedFromWindow();
    }
}
