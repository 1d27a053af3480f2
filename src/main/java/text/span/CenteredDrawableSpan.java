/*
 * Draws an image span whose line box depends on how the drawable's height compares with the font
 * height. getSize changes the line's font metrics and records the case in alignBottom, and draw
 * reads that flag. Android measures a span before drawing it, so getSize runs first.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import android.text.style.ImageSpan;

/**
 * Extends {@link ImageSpan} to center the drawable in the line when it fits
 * within the text height; a taller drawable expands the line height instead.
 */
public final class CenteredDrawableSpan extends ImageSpan {
    /**
     * Set by getSize when fontMetricsInt is non-null; true when the drawable is no taller than the
     * font.
     */
    public boolean alignBottom;

    public CenteredDrawableSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void draw(Canvas canvas,
                     CharSequence text,
                     int start,
                     int end,
                     float x,
                     int top,
                     int y,
                     int bottom,
                     Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();

        // Puts the drawable's bottom on the line's bottom.
        int transY = bottom - drawable.getBounds().bottom;
        if (alignBottom) {
            // Moves the drawable up to the center. Example: top 0, bottom 60, drawable 40 high
            // gives 20, then 20 - (30 - 20) = 10, so it spans 10 to 50.
            transY -= (bottom - top) / 2 - drawable.getBounds().height() / 2;
        }

        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint,
                       CharSequence text,
                       int start,
                       int end,
                       Paint.FontMetricsInt fontMetricsInt) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        // A null fontMetricsInt asks only for the width, and alignBottom is left unchanged.
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;

            if (drHeight > fontHeight) {
                // The image is taller than the text: expand the line height
                // evenly above and below.
                alignBottom = false;
                // Example: a 60 high drawable and a 40 high font give extra 10, so ascent and
                // descent each grow by 10.
                int extra = (drHeight - fontHeight) / 2;
                fontMetricsInt.ascent = fmPaint.ascent - extra;
                fontMetricsInt.top = fmPaint.ascent - extra;
                fontMetricsInt.bottom = fmPaint.descent + extra;
                fontMetricsInt.descent = fmPaint.descent + extra;
            } else {
                alignBottom = true;
                // The line is reduced to the drawable's height above the baseline, with nothing
                // below it.
                fontMetricsInt.ascent = -rect.bottom;
                fontMetricsInt.descent = 0;
                fontMetricsInt.top = fontMetricsInt.ascent;
                fontMetricsInt.bottom = 0;
            }
        }
        // The width reported is bounds.right.
        return rect.right;
    }
}
