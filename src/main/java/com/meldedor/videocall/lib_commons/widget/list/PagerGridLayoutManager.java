package com.meldedor.videocall.lib_commons.widget.list;

import android.content.Context;
import android.graphics.Rect;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager that pages through its items, rowCount items a page (PagerSmoothScroller and
 * PagerTouchListener work with it). startRect and endRect are the content area an item's start or
 * end edge is aligned to when a smooth scroll stops on it.
 */
public class PagerGridLayoutManager extends LinearLayoutManager {
    /** Scroll speed of PagerSmoothScroller; the default of LinearSmoothScroller. */
    public float millisecondsPerInch = 25f;
    /** Longest time a smooth scroll may take; no cap unless set. */
    public int maxScrollTime = Integer.MAX_VALUE;
    public int rowCount;
    public final Rect startRect = new Rect();
    public final Rect endRect = new Rect();

    public PagerGridLayoutManager(Context context, int rowCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.rowCount = Math.max(1, rowCount);
    }

    public boolean isReversed() {
        return getReverseLayout();
    }

    /** Shows the first item of the given page. */
    public void scrollToPage(int page) {
        scrollToPosition(Math.max(0, page) * rowCount);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        startRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        endRect.set(startRect);
    }
}
