/*
 * Lets vertical drags keep this layout's touch stream from ancestors, while horizontal drags leave
 * interception to them. Each event records the down point, compares move displacement, latches the
 * vertical decision until the gesture ends, then passes to the superclass.
 */
package com.meldedor.videocall.lib_commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ViewPager2SwipeRefreshLayout extends SwipeRefreshLayout {

    public ViewPager2SwipeRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Set by a mostly vertical move; cleared on UP or CANCEL.
     */
    public boolean interceptDisallowed;

    /**
     * Down coordinates, truncated to int; each move is measured from here, not from the previous
     * move.
     */
    public int startX;
    public int startY;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                interceptDisallowed = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                interceptDisallowed = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) event.getX();
                int endY = (int) event.getY();

                // Example: down at (10,10), move to (40,20) gives disX 30, disY 10, so the move
                // counts as horizontal.
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);

                // Ties latch nothing. Once set, interceptDisallowed stops horizontal moves
                // from releasing ancestors until UP or CANCEL clears it.
                if (disX > disY) {
                    if (!interceptDisallowed) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                else if (disY > disX) {
                    interceptDisallowed = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                break;
        }

        // Reached for every action, after the parent request.
        return super.dispatchTouchEvent(event);
    }

}
