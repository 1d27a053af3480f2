/*
 * Smooth scroller that replaces LinearSmoothScroller's edge alignment with center alignment by
 * overriding only the distance calculation.
 */
package app.pager;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * A Smooth Scroller which always snaps targeted child to the center.
 */
public final class CenterSmoothScroller extends LinearSmoothScroller
{

    public CenterSmoothScroller(
            Context context)
    {
        super(context);
    }

    @Override
    public final int calculateDtToFit(
            int viewStart,
            int viewEnd,
            int boxStart,
            int boxEnd,
            int snapPreference)
    {
        // Box center minus view center, with snapPreference ignored. For example, box 0..100
        // (center 50) and view 200..260 (center 230) give -180.
        return (boxStart + (boxEnd - boxStart) / 2) -
                (viewStart + (viewEnd - viewStart) / 2);
    }

}
