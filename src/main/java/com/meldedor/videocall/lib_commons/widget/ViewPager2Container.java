/*
 * Sits in a layout around a ViewPager2 that is nested inside another ViewPager2, and decides per
 * gesture which of the two pagers may respond to user swipes. On each touch it watches the event
 * before passing it on to the children. The down point is stored and then compared with every move
 * event. From the inner pager's orientation, current page and item count it turns the outer
 * pager's user input on or off, and in one case asks its own parent not to intercept. Up and
 * cancel always turn the outer pager back on. After inflation the inner pager must be a direct
 * child, or an IllegalStateException is thrown.
 */
package com.meldedor.videocall.lib_commons.widget;

import logger.HashCombiner;

import activity.MiscUtils;

import app.ui4.AppLog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;

import app.crypto.MediaHelper;

import unnamed.ShiftMath;

public final class ViewPager2Container extends FrameLayoutWrapper {
    /**
     * Outer pager whose user input is switched on and off. It can only be set through the setter,
     * and while it is null every toggling step is skipped.
     */
    @Nullable
    public ViewPager2 parentViewPager;

    /**
     * Down-event coordinates in this view's own space, truncated to int. They are written only on
     * ACTION_DOWN and read by every later ACTION_MOVE of the same gesture.
     */
    public int startX;
    public int startY;

    /**
     * Inner pager that the gesture rules are based on. onFinishInflate fills it from the first
     * ViewPager2 child, and the setter can replace it afterwards.
     */
    @Nullable
    public ViewPager2 viewPager2;

    public ViewPager2Container(Context context, AttributeSet set) {
        super(context, set, 0);
    }

    public final void setParentViewPager(@Nullable ViewPager2 parentViewPager) {
        this.parentViewPager = parentViewPager;
    }
    
    @Nullable
    public final ViewPager2 getParentViewPager() {
        return parentViewPager;
    }

    public final void setViewPager2(@Nullable ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
    }
    
    @Nullable
    public final ViewPager2 getViewPager2() {
        return viewPager2;
    }

    @Override
    public final boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        // The action is compared without masking. Only these four plain values are handled, and
        // any other value, such as a secondary pointer going down, goes straight to super.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startX = (int) event.getX();
                startY = (int) event.getY();
                String tag = MediaHelper.decodeText("XkgyRcigt4Eqpvckpgt");
                StringBuilder builder = new StringBuilder();
                builder.append(MediaHelper.decodeText("CEVKQPaFQYP uvctvZ?"));
                HashCombiner.appendInt(builder, startX, ".uvctv[?");
                HashCombiner.appendInt(builder, startY, " kvgoEqwpv?");
                // Stays null when there is no inner pager or it has no adapter, so the log then
                // shows null instead of a count.
                Integer adapterItemCount = null;
                if (viewPager2 != null) {
                    RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
                    if (adapter != null) {
                        adapterItemCount = adapter.getItemCount();
                    }
                }
                MiscUtils.appendObject(builder, adapterItemCount, " rctgpvXkgyRcigt?");
                AppLog.logDebug(tag, builder.append(parentViewPager).toString());
                // The outer pager is locked as soon as the inner pager has any pages. For example,
                // 3 items gives setUserInputEnabled(false). A missing pager or adapter counts as 0
                // and leaves the outer pager enabled.
                if (parentViewPager != null) {
                    RecyclerView.Adapter<?> adapter = viewPager2 != null ? viewPager2.getAdapter() : null;
                    int itemCount = adapter != null ? adapter.getItemCount() : 0;
                    parentViewPager.setUserInputEnabled(itemCount <= 0);
                }
                break;
            }
            // At the end of a gesture the outer pager is always re-enabled, so a lock from down or
            // move never carries into the next gesture.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                AppLog.logDebug(MediaHelper.decodeText("XkgyRcigt4Eqpvckpgt"),
                        MediaHelper.decodeText("CEVKQPaWR qt CEVKQPaECPEGN"));
                if (parentViewPager != null) {
                    parentViewPager.setUserInputEnabled(true);
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                int endX = (int) event.getX();
                int endY = (int) event.getY();

                // Distances are absolute, so only the dominant axis is compared. A move from
                // (100,100) to (110,160) gives disX 10 and disY 60, which counts as vertical.
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);

                String tag = MediaHelper.decodeText("XkgyRcigt4Eqpvckpgt");
                StringBuilder builder = new StringBuilder();
                builder.append(MediaHelper.decodeText("CEVKQPaOQXG fkuZ?"));
                builder.append(disX);
                builder.append(MediaHelper.decodeText(".fku[?"));
                builder.append(disY);
                builder.append(MediaHelper.decodeText(".uvctvZ?"));
                HashCombiner.appendInt(builder, startX, ".uvctv[?");
                AppLog.logDebug(tag, builder.append(startY).append(MediaHelper.decodeText(".gpfZ?")).append(endX)
                        .append(MediaHelper.decodeText(".gpf[?")).append(endY).toString());

                // For a vertical inner pager, a vertical drag keeps the outer pager locked and a
                // horizontal drag hands it control.
                if (viewPager2 != null && viewPager2.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
                    if (viewPager2.getAdapter() != null) {
                        int currentItem = viewPager2.getCurrentItem();
                        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
                        int itemCount = adapter != null ? adapter.getItemCount() : 0;
                        // Both branches below lock the outer pager and differ only in what they
                        // log. When disX equals disY nothing is changed for this move.
                        if (disY > disX) {
                            if (currentItem == 0 && endY - startY > 0) {
                                if (parentViewPager != null) {
                                    parentViewPager.setUserInputEnabled(false);
                                }
                                AppLog.logDebug(MediaHelper.decodeText("XkgyRcigt4Eqpvckpgt"),
                                        MediaHelper.decodeText("qpXgtvkecnCevkqpOqxg 3"));
                            }
                            else {
                                if (parentViewPager != null) {
                                    parentViewPager.setUserInputEnabled(false);
                                }
                                AppLog.logDebug(MediaHelper.decodeText("XkgyRcigt4Eqpvckpgt"),
                                        new StringBuilder().append(MediaHelper.decodeText("qpXgtvkecnCevkqpOqxg 4  c?"))
                                        .append(endY - startY).append(MediaHelper.decodeText(".ewttgpvKvgo?"))
                                        .append(currentItem).append(MediaHelper.decodeText("//"))
                                        .append(itemCount - 1).toString());
                            }
                        } else if (disX > disY) {
                            // A horizontal drag over a vertical inner pager belongs to the outer
                            // pager, so its input is enabled.
                            if (parentViewPager != null) {
                                parentViewPager.setUserInputEnabled(true);
                            }
                            AppLog.logDebug(MediaHelper.decodeText("XkgyRcigt4Eqpvckpgt"),
                                    MediaHelper.decodeText("qpXgtvkecnCevkqpOqxg 5"));
                        }
                    }
                }
                else if (viewPager2 != null && viewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                    // For a horizontal inner pager only a horizontal-dominant drag looks at the
                    // page position. A vertical-dominant drag just locks the outer pager.
                    if (viewPager2.getAdapter() != null) {
                        if (disX > disY) {
                            int currentItem = viewPager2.getCurrentItem();
                            RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
                            int itemCount = adapter != null ? adapter.getItemCount() : 0;
                            // On the first page, a drag to the right (endX above startX) locks the
                            // outer pager.
                            if (currentItem == 0 && endX - startX > 0) {
                                if (parentViewPager != null) {
                                    parentViewPager.setUserInputEnabled(false);
                                }
                            }
                            else {
                                // Everywhere else the parent is told not to intercept, except on
                                // the last page while dragging left. With 5 items, page 4 and a
                                // drag of -30 this passes false, so the parent may take the swipe.
                                // On page 2 it passes true.
                                getParent().requestDisallowInterceptTouchEvent(
                                        currentItem != itemCount - 1 || endX - startX >= 0);
                            }
                        } else if (disY > disX) {
                            // A vertical drag over a horizontal inner pager locks the outer pager.
                            if (parentViewPager != null) {
                                parentViewPager.setUserInputEnabled(false);
                            }
                        }
                    }
                }
                break;
            }
        }

        // Every event still reaches super after the bookkeeping, so the children receive it
        // whatever the outer pager's state.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only logs the action before normal handling, and the result is unchanged.
        AppLog.logDebug(MediaHelper.decodeText("XkgyRcigt4Eqpvckpgt"),
                MediaHelper.decodeText("qpVqwejGxgpv cevkqp?") + event.getAction());
        return super.onTouchEvent(event);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Only direct children are checked, and the first ViewPager2 found wins.
        final int childCount = getChildCount();
        for (int i = 0, len = childCount; i < len; i++) {
            final View child = getChildAt(i);
            if (child instanceof ViewPager2) {
                viewPager2 = (ViewPager2) child;
                break;
            }
        }
        // Finding a pager ends inflation normally. Otherwise the error message is built and
        // thrown.
        if (viewPager2 != null) {
            return;
        }
        // Shift each printable character back to build the message.
        char[] chars = new char[64];
        for (int index = 0; index < 64; index++) {
            int ch = "Vjg tqqv ejknf qh XkgyRcigt4Eqpvckpgt owuv eqpvckpu c XkgyRcigt4".charAt(index);
            // Only characters in the range 33 to 127 are transformed; spaces and other characters
            // are copied unchanged.
            if (ch <= 127 && ch >= 33) {
                int shifted = ShiftMath.shiftMod(ch, -33, -2, 94);
                // A negative remainder is moved back into 0..93, and adding 33 then places the
                // character in the printable range again.
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[index] = (char) ch;
        }
        // Thrown during inflation, so a layout whose direct children include no ViewPager2 fails
        // right away.
        throw new IllegalStateException(new String(chars));
    }

}
