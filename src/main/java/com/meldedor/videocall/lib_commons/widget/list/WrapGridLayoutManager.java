package com.meldedor.videocall.lib_commons.widget.list;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid layout manager for lists laid out inside another scrolling page: scrolling can be switched
 * off, and an exception from a layout pass is printed instead of crashing, as in
 * WrapContentGridLayoutManager.
 */
public final class WrapGridLayoutManager extends GridLayoutManager {

    private final boolean scrollEnabled;

    public WrapGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout, boolean scrollEnabled) {
        super(context, spanCount, orientation, reverseLayout);
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
