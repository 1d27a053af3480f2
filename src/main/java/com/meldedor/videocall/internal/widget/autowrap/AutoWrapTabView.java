/*
 * Lays out adapter-supplied views as wrapping rows, starting a new row whenever the next item no
 * longer fits the width. setAdapter creates and binds one view per item, removes existing children
 * and clears the layoutDone flag. The next onLayout then adds a first row and hands off to
 * layoutItems, which recursively fills horizontal LinearLayoutWrapper rows stacked inside this
 * vertical container. The flag limits row building to one pass per adapter set, because adding
 * rows triggers further layout passes.
 */
package com.meldedor.videocall.internal.widget.autowrap;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.adapter3.ItemListAdapter;
import app.adapter3.BaseListAdapter;
import app.adapter3.ViewTaskRunner;

import com.meldedor.lib.images.wrapper.LinearLayoutWrapper;

import com.meldedor.videocall.R;

import java.util.ArrayList;

public class AutoWrapTabView extends LinearLayoutWrapper {
    public BaseListAdapter adapter;
    public final Context context;
    public ArrayList itemViews;
    /**
     * Set once rows are built in onLayout and cleared by setAdapter; it prevents the same child
     * views from being added again on later layout passes.
     */
    public boolean layoutDone;
    public int horizontalSpacing;
    public int verticalSpacing;
    public int itemCount;

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!this.layoutDone) {
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();
            Rect bounds = new Rect(left, top, right, bottom);
            // With no items nothing is built and layoutDone stays false, so each later layout pass
            // checks again.
            if (this.itemCount == 0) {
                return;
            }

            LinearLayoutWrapper layout = new LinearLayoutWrapper(this.context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.0f);
            layoutParams.topMargin = 0;
            layout.setLayoutParams(layoutParams);
            addView(layout);
            // Usable row width excludes horizontal padding. It is passed both as the remaining
            // width and as the full width used for each new row.
            int width = bounds.width() - paddingLeft - paddingRight;
            layoutItems(layout, 0, width, width);
            this.layoutDone = true;
        }
    }

    public final void layoutItems(LinearLayoutWrapper layout, int index, int remainingWidth, int containerWidth) {
        if (index >= this.itemCount) {
            return;
        }

        View child = (View) itemViews.get(index);
        // Both specs are UNSPECIFIED with size 0, so each child reports its natural size
        // regardless of the row it joins.
        child.measure(MeasureSpec.makeMeasureSpec(0, 0), MeasureSpec.makeMeasureSpec(0, 0));
        int childWidth = child.getMeasuredWidth();
        int childHeight = child.getMeasuredHeight();

        // Each item reserves its width plus one horizontal gap, even when it is first in a row.
        // With width 300, gap 10 and 100-wide items, two fit (300→190→80), and the third starts a
        // new row with 190 left.
        int spaceNeeded = childWidth + this.horizontalSpacing;

        if (remainingWidth >= spaceNeeded) {
            if (index == 0) {
                // First item
                layout.addView(child);
            } else {
                // Subsequent columns
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(childWidth, childHeight);
                params.leftMargin = this.horizontalSpacing;
                layout.addView(child, params);
            }

            layoutItems(layout, index + 1, remainingWidth - spaceNeeded, containerWidth);
        } else {
            // The item doesn't fit, so a new row is added below, spaced by verticalSpacing. The
            // item goes in first with default params.
            LinearLayoutWrapper newRow = new LinearLayoutWrapper(this.context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    0.0f
            );
            layoutParams.topMargin = this.verticalSpacing;
            newRow.setLayoutParams(layoutParams);
            addView(newRow);

            newRow.addView(child);
            layoutItems(newRow, index + 1, containerWidth - spaceNeeded, containerWidth);
        }
    }

    public final void setAdapter(ItemListAdapter adapter, boolean runLayoutAnimation) {
        this.adapter = adapter;
        if (adapter != null) {
            itemViews.clear();
            BaseListAdapter listAdapter = this.adapter;
            this.itemCount = listAdapter.getCount();

            for (int i = 0; i < itemCount; i++) {
                View view = this.adapter.createView(this.context);
                // Each view is tagged with its position before it is bound.
                view.setTag(i);
                itemViews.add(view);
                this.adapter.bindView(i, view);
            }

            // Old rows are removed so the next onLayout rebuilds them from scratch.
            this.removeAllViews();
            this.layoutDone = false;
            if (runLayoutAnimation) {
                // When animation is requested, a ViewTaskRunner is posted to the view's message
                // queue instead of requesting layout directly.
                post(new ViewTaskRunner(this, 0));
            } else {
                requestLayout();
            }
        }
    }

    @Override
    public void setOrientation(int oritation) {
        // The argument is ignored and orientation is always vertical, so rows stack top to bottom.
        super.setOrientation(LinearLayout.VERTICAL);
    }

    public AutoWrapTabView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AutoWrapTabView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, 0);
        this.context = context;
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AutoWrapTabView);
            // Styleable index 0 is the horizontal gap and index 1 the vertical gap, both in
            // pixels. Each defaults to 0 when absent or when no attributes are given.
            this.horizontalSpacing = typedArray.getDimensionPixelSize(0, 0);
            this.verticalSpacing = typedArray.getDimensionPixelSize(1, 0);
            typedArray.recycle();
        }
        this.itemViews = new ArrayList();
        setOrientation(LinearLayout.VERTICAL);
    }
}
