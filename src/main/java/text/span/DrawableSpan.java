/*
 * An image span that draws its drawable centered on the text's vertical midpoint, taken from the
 * paint's font metrics. It falls back to ImageSpan's own drawing when getDrawable gives null.
 */
package text.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import android.text.style.ImageSpan;

/**
 * Extends {@link ImageSpan} to vertically center the drawable with respect to
 * the text.
 */
public final class DrawableSpan extends ImageSpan {
    public DrawableSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public DrawableSpan(Drawable drawable) {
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
        if (drawable == null) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int transY;
        // The midpoint of ascent and descent, minus half the drawable's height. Example: y 100,
        // ascent -30, descent 10 gives 90 - 40/2 = 70, so the drawable spans 70 to 110.
        transY = ((y + fm.descent) + (y + fm.ascent)) / 2 - drawable.getBounds().bottom / 2;

        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
