/*
 * Smooth scroller for PagerGridLayoutManager. Its speed and maximum duration come from the pager's
 * settings, and it lines the target item up with the page's start or end rectangle. When a target
 * view is found, the scroll direction picks which rectangle to align to, and the offsets are
 * counted only along the axes the pager can scroll. If the deceleration time works out to zero, it
 * jumps straight to the page instead of animating.
 */
package app.pager;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto.StringTable;

import com.meldedor.videocall.lib_commons.widget.list.PagerGridLayoutManager;

public final class PagerSmoothScroller extends LinearSmoothScroller
{
    public final PagerGridLayoutManager pager;

    public PagerSmoothScroller(RecyclerView recyclerView,
                               PagerGridLayoutManager pager)
    {
        super(recyclerView.getContext());
        this.pager = pager;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // The pager's milliseconds-per-inch setting divided by screen density gives the time per
        // pixel, so a scroll of the same physical length takes the same time on any screen.
        return pager.millisecondsPerInch / displayMetrics.densityDpi;
    }

    @Override
    public final int calculateTimeForScrolling(int dx) {
        // The base time is capped at maxScrollTime, so a long jump over many pages never takes
        // longer than that.
        int time = Math.min(pager.maxScrollTime, super.calculateTimeForScrolling(dx));
        Log.i(StringTable.decodeText("RcigtItkfUoqqvjUetqnngt"), StringTable.decodeText("ecnewncvgVkogHqtUetqnnkpi/vkog< ") + time);
        return time;
    }

    @Override
    public final void onTargetFound(final View view,
                                    RecyclerView.State state,
                                    RecyclerView.SmoothScroller.Action action)
    {

        RecyclerView.LayoutManager layoutManager =
                getLayoutManager();

        // Any other layout manager leaves the action untouched, so the default target handling
        // applies.
        if (layoutManager instanceof PagerGridLayoutManager)
        {
            PagerGridLayoutManager pagerLayoutManager =
                    (PagerGridLayoutManager) layoutManager;


            int targetPosition = pagerLayoutManager.getPosition(view);

            PointF pointF = computeScrollVectorForPosition(targetPosition);

            if (pointF == null)
            {
                return;
            }

            // True when scrolling forward along either axis; in that case the item's leading edge
            // is aligned with startRect, otherwise its trailing edge with endRect.
            boolean neg = pointF.x > 0 || pointF.y > 0;

            // A reversed layout runs the opposite way, so the choice of rectangle flips.
            if(pagerLayoutManager.isReversed()) {
                neg = !neg;
            }

            Rect viewRect = neg ?
                    pagerLayoutManager.startRect :
                    pagerLayoutManager.endRect;


            Rect selfRect = new Rect();

            layoutManager.getDecoratedBoundsWithMargins(view, selfRect);

            // Distance that brings the matching edges together, and 0 on an axis the pager does
            // not scroll. For example, a forward scroll with the view's left at 1200 and
            // startRect's left at 40 gives dx = 1160.
            int dx = !pagerLayoutManager.canScrollHorizontally() ? 0 :
                    neg ? selfRect.left - viewRect.left :
                            selfRect.right - viewRect.right;

            int dy = !pagerLayoutManager.canScrollVertically() ? 0 :
                    neg ? selfRect.top - viewRect.top :
                            selfRect.bottom - viewRect.bottom;

            // The time is based on the larger of the two distances, so a move along both axes
            // finishes within a single duration.
            final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
            if (time > 0) {
                action.update(dx, dy, time, mDecelerateInterpolator);
            } else {
                // No animation time means there is nothing to animate, so the pager switches page
                // directly, using the target position divided by rowCount.
                pagerLayoutManager.scrollToPage(targetPosition / pagerLayoutManager.rowCount);
            }
        }

    }

}
