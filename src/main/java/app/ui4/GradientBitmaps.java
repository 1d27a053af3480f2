/*
 * Renders a list of colour strings into a 100-pixel-wide, one-pixel-high ARGB_8888 bitmap filled
 * with a clamped horizontal linear gradient. Any failure while drawing is wrapped as a kotlin
 * Result failure and turned into a null return.
 */
package app.ui4;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;

public final class GradientBitmaps {
    public static final GradientBitmaps INSTANCE = new GradientBitmaps();

    // Draws a 100x1 horizontal gradient; returns null if drawing fails.
    public static final Bitmap createGradientBitmap(List<String> colorStrings, float[] positions) {
        Iterable<String> colorIterable = colorStrings;
        ArrayList<Integer> colorList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(colorIterable, 10));
        // Color.parseColor runs before the try, so a colour string it cannot parse throws
        // IllegalArgumentException to the caller instead of giving null.
        for (String color : colorIterable) {
            colorList.add(Integer.valueOf(Color.parseColor(color)));
        }
        int[] colors = CollectionsKt.toIntArray(colorList);
        Object result;
        try {
            Bitmap createBitmap = Bitmap.createBitmap(100, 1, Bitmap.Config.ARGB_8888);
            result = createBitmap;
            Canvas canvas = new Canvas(createBitmap);
            Paint paint = new Paint();
            float width = 100;
            // LinearGradient rejects fewer than two colours, or a positions array whose length
            // differs from colors; that exception is caught below and yields null. A null
            // positions array spreads the colours evenly.
            LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, width, 0.0f, colors, positions, Shader.TileMode.CLAMP);
            paint.setShader(linearGradient);
            canvas.drawRect(0.0f, 0.0f, width, 1.0f, paint);
        } catch (Throwable exception) {
            result = new Result.Failure(exception);
        }
        return (Bitmap) (result instanceof Result.Failure ? null : result);
    }
}
