/*
 * Touch listener that consumes ACTION_OUTSIDE events and otherwise forwards the event to the
 * view's own onTouchEvent, returning false when no view is given.
 */
package app.ui.base;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public final class OutsideTouchFilter implements View.OnTouchListener {
    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public final boolean onTouch(@Nullable View v, @Nullable MotionEvent event) {
        return (event != null && event.getAction() == MotionEvent.ACTION_OUTSIDE) ||
                (v != null && v.onTouchEvent(event));
    }
}
