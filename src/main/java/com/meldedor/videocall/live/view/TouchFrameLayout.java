/*
 * A frame layout that takes over a gesture from its children once the finger has moved vertically
 * more than touchSlop raw pixels from where it went down. dispatchTouchEvent sees every event
 * first: it records the down position and decides whether a listed child blocks the takeover. It
 * sets moved on a large enough vertical move and resets the state on up or cancel.
 * onInterceptTouchEvent steals the gesture only when moved is set, interception is allowed, no
 * keyboard is showing and neither FadeRecyclerView nor BaseWebView reports touching. Those
 * touching flags are static, so this view clears state shared with other classes. touchListener
 * receives the down from dispatchTouchEvent and later events from onTouchEvent.
 */
package com.meldedor.videocall.live.view;

import app.ui4.ActivityStack;

import app.ui4.KeyboardUtil;

import calc.MathUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.meldedor.lib.images.wrapper.FrameLayoutWrapper;
import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.base.BaseWebView;
import com.meldedor.videocall.lib_commons.widget.FadeRecyclerView;

public final class TouchFrameLayout extends FrameLayoutWrapper {
    public final String tag;
    public float downRawY;
    public boolean moved;
    /**
     * Starts true, so interception is allowed until a down lands inside a listed view.
     */
    public boolean singleAllowInterceptor = true;
    public Function1<? super MotionEvent, Unit> touchListener;
    /**
     * Compared against raw screen Y coordinates, so this threshold is in pixels, not dp.
     */
    public final int touchSlop = 100;
    /**
     * The view ids checked in order on each down. Only the first one found and visible is tested.
     */
    public final Integer[] ids = new Integer[]{Integer.valueOf(R.id.k64), Integer.valueOf(R.id.k6_), Integer.valueOf(R.id.it3), Integer.valueOf(R.id.k53), Integer.valueOf(R.id.jwe)};

    public TouchFrameLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TouchFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Decode the tag string character by character
        char[] chars = new char[16];
        for (int index = 0; index < 16; index++) {
            int c = "VqwejHtcogNc{qwv".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = MathUtils.sumMod(c, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        this.tag = new String(chars);
    }

    public final float getDownRawY() {
        return this.downRawY;
    }

    public final void setDownRawY(float value) {
        this.downRawY = value;
    }

    public final String getTAG() {
        return this.tag;
    }

    public final void setTouchListener(Function1<? super MotionEvent, Unit> listener) {
        this.touchListener = listener;
    }

    public final void setSingleAllowInterceptor(boolean value) {
        this.singleAllowInterceptor = value;
    }

    public final boolean getSingleAllowInterceptor() {
        return this.singleAllowInterceptor;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // All conditions must hold. Once it returns true, the children get a cancel and the rest
        // of the gesture goes to onTouchEvent.
        if (this.moved && !FadeRecyclerView.touching && !BaseWebView.touching && this.singleAllowInterceptor) {
            Activity activity = ActivityStack.INSTANCE.getTopActivity();
            // With no top activity, or with the keyboard showing, the gesture is left to the
            // children.
            if (activity != null && !KeyboardUtil.isKeyboardVisible(activity)) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Consuming ACTION_DOWN keeps later events of the gesture coming here. The
        // listener already saw the down in dispatchTouchEvent, so it is not called again.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        Function1<? super MotionEvent, Unit> listener = this.touchListener;
        if (listener != null) {
            listener.invoke(motionEvent);
        }
        // Events other than down are passed to the listener first and then handled by the
        // superclass.
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // getAction() is unmasked, so ACTION_POINTER_UP
        // matches only a pointer-up of pointer index 0.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the first visible view from the list decides; a touch inside it blocks interception
                Integer[] viewIds = this.ids;
                int length = viewIds.length;
                int i = 0;
                while (i < length) {
                    View view = findViewById(viewIds[i].intValue());
                    // A visibility of 0 is View.VISIBLE. The flag is reset to true here so that a
                    // down outside this view re-enables interception even after an earlier block.
                    if (view != null && view.getVisibility() == 0) {
                        this.singleAllowInterceptor = true;
                        Rect rect = new Rect();
                        view.getGlobalVisibleRect(rect);
                        // Both the global visible rectangle and the raw coordinates are in screen
                        // space, so they can be compared directly.
                        if (rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                            this.singleAllowInterceptor = false;
                        }
                        break;
                    }
                    i++;
                }
                // Stored before the listener runs, so later move events measure from this point.
                this.downRawY = motionEvent.getRawY();
                Function1<? super MotionEvent, Unit> listener = this.touchListener;
                if (listener != null) {
                    listener.invoke(motionEvent);
                    break;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // Resetting here also clears the static touching flags of FadeRecyclerView and
            // BaseWebView, which other views share.
            case MotionEvent.ACTION_POINTER_UP:
                this.moved = false;
                this.singleAllowInterceptor = true;
                BaseWebView.touching = false;
                FadeRecyclerView.touching = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a down at raw Y 500 followed by a move to 620 gives a difference of
                // 120, which is over 100, so moved stays true until the next up or cancel.
                if (Math.abs(motionEvent.getRawY() - this.downRawY) > ((float) this.touchSlop)) {
                    this.moved = true;
                    break;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(motionEvent);
    }
}
