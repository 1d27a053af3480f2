/*
 * A progress bar that can draw its current percentage as text near the end of the filled part and
 * reports progress to a listener each time it draws. The constructor reads the label color, text
 * size and showLabel flag from styled attributes into one Paint that onDraw uses. Because the
 * listener fires from onDraw, it runs on every redraw, not only when the progress value changes.
 */
package com.meldedor.videocall.lib_commons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.telemetry3.UiUtils;

import com.meldedor.lib.images.wrapper.ProgressBarWrapper;
import com.meldedor.videocall.R;

public final class RoundCornerProgressBar extends ProgressBarWrapper {
    /**
     * How far, in pixels (30dp), the label centre sits behind the end of the fill.
     */
    public final int labelOffset;
    public final Paint paint;
    public OnProgressChangeListener progressChangeListener;
    public final boolean showLabel;

    public interface OnProgressChangeListener {
        void onProgressChanged(int progress, int max);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override // android.widget.ProgressBar, android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.showLabel) {
            int width = getWidth();
            int height = getHeight();
            // Fill end in pixels from integer multiplication then division: progress 50 of max 100
            // on a 300px bar gives 150.
            float progress = (getProgress() * width) / getMax();
            // The label appends % to the raw progress, so it reads as a percentage only when max
            // is 100.
            String str = getProgress() + "%";
            float f = (height / 2) + (this.paint.getTextSize() / 2);
            // x is the fill end minus labelOffset, but never below 100px, so the centred text
            // stays off the left edge; the baseline is the vertical middle plus half the text
            // size, raised 5px.
            canvas.drawText(str, Math.max(progress - this.labelOffset, 100.0f), f - 5, this.paint);
        }
        OnProgressChangeListener onProgressChangeListener = this.progressChangeListener;
        if (onProgressChangeListener != null) {
            onProgressChangeListener.onProgressChanged(getProgress(), getMax());
        }
    }

    public final void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.progressChangeListener = listener;
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.labelOffset = (int) UiUtils.dpToPxFloat(30);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerProgressBar);
        // Indexes 6, 7 and 5 give the color (default -1, opaque white as an ARGB int), the text
        // size (default 10px) and showLabel (default false).
        int color = typedArray.getColor(6, -1);
        float dimension = typedArray.getDimension(7, 10.0f);
        this.showLabel = typedArray.getBoolean(5, false);
        // The TypedArray is recycled once the three values are read and must not be touched
        // afterwards.
        typedArray.recycle();
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextSize(dimension);
        paint.setTextAlign(Paint.Align.CENTER);
        this.paint = paint;
    }
}
