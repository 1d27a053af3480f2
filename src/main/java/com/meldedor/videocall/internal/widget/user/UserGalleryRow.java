/*
 * Hosts a horizontal RecyclerView under two overlaid arrow images and keeps each arrow visible
 * only while the list can scroll toward its side. Items reach the list through setData, which
 * hands them to the GalleryAdapter. The arrows are recomputed on every scroll event and again once
 * a submitted list has been committed, so both scrolling and data changes keep them current. Both
 * arrows start GONE until the first recomputation.
 */
package com.meldedor.videocall.internal.widget.user;

import android.view.ViewGroup;
import android.view.View;
import app.pager.SpacingItemDecoration;
import app.telemetry3.UiUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.TargetRunnable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.lib.images.wrapper.ImageViewWrapper;
import com.meldedor.videocall.R;

import java.util.Collections;
import java.util.List;

/**
 * A horizontal scrollable row with left/right arrows that are shown only
 * while the list can still scroll in that direction.
 */
public final class UserGalleryRow extends FrameLayoutWrapper {
    public static final int DEFAULT_STATE = 0;
    public final RecyclerView recyclerView;
    public final ImageViewWrapper leftArrow;
    public final ImageViewWrapper rightArrow;

    public UserGalleryRow(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        RecyclerView recyclerView = new RecyclerView(context);
        // Horizontal, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new GalleryAdapter());
        // Both spacing values are given in dp and converted to pixels for the current screen
        // density.
        recyclerView.addItemDecoration(new SpacingItemDecoration(UiUtils.dpToPxInt(12), UiUtils.dpToPxInt(6)));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                UserGalleryRow.this.updateArrows(recyclerView);
            }
        });
        // -1 is MATCH_PARENT for both width and height, so the list fills the row. The arrows are
        // added afterwards, so the FrameLayout draws them on top of the list.
        addView(recyclerView, -1, -1);
        this.recyclerView = recyclerView;

        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(context);
        imageViewWrapper.setVisibility(View.GONE);
        // 8388627 is Gravity.START | CENTER_VERTICAL.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 8388627);
        layoutParams.setMarginStart(UiUtils.dpToPxInt(2));
        addView(imageViewWrapper, layoutParams);
        // A layout direction of 0 is left-to-right. In right-to-left the two images swap between
        // the start and end arrows.
        imageViewWrapper.setImageResource(getLayoutDirection() == 0 ? R.mipmap.o89 : R.mipmap.o8_);
        this.leftArrow = imageViewWrapper;

        ImageViewWrapper imageViewWrapper2 = new ImageViewWrapper(context);
        imageViewWrapper2.setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 8388629);
        layoutParams2.setMarginEnd(UiUtils.dpToPxInt(2));
        addView(imageViewWrapper2, layoutParams2);
        imageViewWrapper2.setImageResource(getLayoutDirection() == 0 ? R.mipmap.o8_ : R.mipmap.o89);
        this.rightArrow = imageViewWrapper2;
    }

    /**
     * Starts with both arrows visible and hides each one whose direction cannot scroll:
     * canScrollHorizontally(-1) tests the left side and 1 tests the right. For example, a list
     * that fits entirely hides both arrows, while a long list scrolled to its first item shows
     * only the right one.
     */
    public final void updateArrows(RecyclerView recyclerView) {
        this.leftArrow.setVisibility(View.VISIBLE);
        this.rightArrow.setVisibility(View.VISIBLE);
        if (!recyclerView.canScrollHorizontally(-1)) {
            this.leftArrow.setVisibility(View.GONE);
        }
        if (!recyclerView.canScrollHorizontally(1)) {
            this.rightArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only when the list's adapter is a GalleryAdapter; with any other adapter, or none, the
     * call does nothing. ListAdapter diffs the new list against the current one before committing
     * it, so the callback runs after the change rather than at once.
     */
    public final void setData(List<? extends GalleryItem> list) {
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        ListAdapter listAdapter = null;
        if (adapter instanceof GalleryAdapter) {
            listAdapter = (GalleryAdapter) adapter;
        }
        if (listAdapter != null) {
            // refreshes the arrows once the new list has been committed
            listAdapter.submitList((List) list, new TargetRunnable(this, 19));
        }
    }

    /**
     * Entry point for the refresh after a list is committed. It recomputes the arrows against the
     * row's own list, since no scroll event has yet reported the new content.
     */
    public static void onListCommitted(UserGalleryRow userGalleryRow) {
        updateArrowsFor(userGalleryRow);
    }

    private static void updateArrowsFor(UserGalleryRow userGalleryRow) {
        userGalleryRow.updateArrows(userGalleryRow.recyclerView);
    }
}
