/*
 * Holds marquee settings for a view (text, size in dp, duration and start delay) and sizes itself
 * to the width and height from the parent's measure specs, accepting only an exact height. Text
 * size is converted to pixels with the display metrics of its context, or the system's when none
 * is available.
 */
package com.meldedor.videocall.live.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.meldedor.lib.images.wrapper.ViewWrapper;

public final class HorizontalMarqueeTextView extends ViewWrapper {
    public String text;
    /**
     * Size in density-independent pixels; pixel conversion uses getDisplayMetrics.
     */
    public float textSizeDp;
    /**
     * Timing values in milliseconds, stored and returned exactly as the setters give them.
     */
    public long durationMillis;
    public long startDelayMillis;

    protected HorizontalMarqueeTextView() {
        super(null);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring needs an exact height from the parent; any other mode ends in an exception
        // here.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            throw null;
        }

        final var height = MeasureSpec.getSize(heightMeasureSpec);
        // Width is taken as the spec size in every mode.
        final var width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getWidth();
        throw null;
    }

    public final float getTextSizeDp() {
        return this.textSizeDp;
    }

    public final void setTextSizeDp(float value) {
        this.textSizeDp = value;
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getDisplayMetrics());
        throw null;
    }

    private final DisplayMetrics getDisplayMetrics() {
        Context context = getContext();
        // Falls back to the system resources when there is no context or the context has no
        // resources.
        Resources res = context != null ? context.getResources() : null;
        return (res != null ? res : Resources.getSystem()).getDisplayMetrics();
    }


    public final String getText() {
        return this.text;
    }

    public final void setText(String value) {
        this.text = value;
        throw null;
    }

    public final long getDurationMillis() {
        return this.durationMillis;
    }

    public final void setDurationMillis(long value) {
        this.durationMillis = value;
    }

    public final long getStartDelayMillis() {
        return this.startDelayMillis;
    }

    public final void setStartDelayMillis(long value) {
        this.startDelayMillis = value;
    }

    public final void setTextColorResource(int value) {
        setTextColor(getContext().getColor(value));
    }

    public final int getTextColor() {
        throw null;
    }

    public final void setTextColor(int value) {
        throw null;
    }
}
