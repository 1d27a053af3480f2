/*
 * Lets a RecyclerView nested inside one or more ViewPager2s keep vertical drags for itself while
 * passing horizontal drags to the outer pagers. Every rule applies the same setting to the single
 * parentViewPager and to each pager in parentViewPagerList, and a null value just skips that
 * target. A down event locks all of them. A horizontal-dominant move unlocks them, a vertical or
 * equal move locks them again, and up or cancel unlocks them. Every event is then passed on to
 * RecyclerView's own dispatch.
 */
package com.meldedor.videocall.lib_commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public final class ViewPager2Recyclerview extends RecyclerView {

    public ViewPager2Recyclerview(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    /**
     * Single outer pager to toggle, which may be used together with the list below.
     */
    @Nullable
    public ViewPager2 parentViewPager;
    
    /**
     * Every pager in this list is toggled exactly like parentViewPager. An element that is null
     * would fail in the loops.
     */
    @Nullable
    public List<ViewPager2> parentViewPagerList;

    public final void setParentViewPager(@Nullable ViewPager2 parentViewPager) {
        this.parentViewPager = parentViewPager;
    }
    
    @Nullable
    public final ViewPager2 getParentViewPager() {
        return parentViewPager;
    }
    
    public final void setParentViewPagerList(@Nullable List<ViewPager2> parentViewPagerList) {
        this.parentViewPagerList = parentViewPagerList;
    }
    
    @Nullable
    public final List<ViewPager2> getParentViewPagerList() {
        return parentViewPagerList;
    }

    /**
     * Down position in view coordinates, compared with each move to find the dominant axis.
     */
    public int startX;
    public int startY;

    @Override
    public final boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:  // 如果 touch设置停止Viewpager2的信号
                startX = (int) event.getX();
                startY = (int) event.getY();
                if (parentViewPager != null) {
                    parentViewPager.setUserInputEnabled(false);
                }
                if (parentViewPagerList != null) { // 如果嵌套多个VIewpager2
                    for (ViewPager2 pager : parentViewPagerList) {
                        pager.setUserInputEnabled(false);
                    }
                }
                break;
            // Releasing or cancelling gives input back to every outer pager.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (parentViewPager != null) {
                    parentViewPager.setUserInputEnabled(true);
                }
                if (parentViewPagerList != null) { // 如果嵌套多个VIewpager2
                    for (ViewPager2 pager : parentViewPagerList) {
                        pager.setUserInputEnabled(true);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                int endX = (int) event.getX();
                int endY = (int) event.getY();

                // Example: a move from (50,50) to (120,60) gives disX 70 and disY 10, which counts
                // as horizontal and unlocks the outer pagers.
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);

                RecyclerView.LayoutManager layoutManager = getLayoutManager();
                // Without a LinearLayoutManager the item positions below cannot be read, so this
                // move keeps whatever lock was set earlier and goes straight to super.
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return super.dispatchTouchEvent(event);
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // Only completely visible items count, so a partly shown edge item does not yet
                // count as reaching the end.
                int lastItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                int firstItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int itemCount = linearLayoutManager.getItemCount();

                // All three horizontal branches below enable the outer pagers, so any
                // horizontal-dominant move hands input to them whatever the scroll position.
                if (disX > disY) {
                    //水平滑动中
                    if (lastItemPosition == itemCount - 1 && startX > endX) {
                        if (parentViewPager != null) {
                            parentViewPager.setUserInputEnabled(true);
                        }
                        if (parentViewPagerList != null) { // 如果嵌套多个VIewpager2
                            for (ViewPager2 pager : parentViewPagerList) {
                                pager.setUserInputEnabled(true);
                            }
                        }
                    } else if (firstItemPosition == 0 && startX < endX) {
                        if (parentViewPager != null) {
                            parentViewPager.setUserInputEnabled(true);
                        }
                        if (parentViewPagerList != null) { // 如果嵌套多个VIewpager2
                            for (ViewPager2 pager : parentViewPagerList) {
                                pager.setUserInputEnabled(true);
                            }
                        }
                    } else {
                        if (parentViewPager != null) {
                            parentViewPager.setUserInputEnabled(true);
                        }
                        if (parentViewPagerList != null) { // 如果嵌套多个VIewpager2
                            for (ViewPager2 pager : parentViewPagerList) {
                                pager.setUserInputEnabled(true);
                            }
                        }
                    }
                } else {
                    //垂直滑动中
                    if (parentViewPager != null) {
                        parentViewPager.setUserInputEnabled(false);
                    }
                    if (parentViewPagerList != null) { // 如果嵌套多个VIewpager2
                        for (ViewPager2 pager : parentViewPagerList) {
                            pager.setUserInputEnabled(false);
                        }
                    }
                }
                break;
            }
        }

        return super.dispatchTouchEvent(event);
    }

}
