/*
 * A RecyclerView that records, in one static flag, whether a touch is in progress, and turns off
 * its bottom fading edge.
 */
package com.meldedor.videocall.lib_commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class FadeRecyclerView extends RecyclerView {

    /**
     * The flag is static, so every instance reads and writes the same value.
     */
    public static boolean touching = false;

    public FadeRecyclerView(
        final Context context,
        AttributeSet attrs
    ) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                break;
            // Any pointer lifting clears the flag, even while other fingers stay down.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
            default:
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * A strength of zero means only the top edge can fade.
     */
    @Override
    public float getBottomFadingEdgeStrength() {
        return 0f;
    }

}
