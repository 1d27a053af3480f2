package ninepatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Nine-patch drawables from downloaded bitmaps (chat bubble backgrounds). A bitmap that carries a
 * compiled chunk is used as it is; otherwise it is read as a raw .9.png, whose one-pixel border marks
 * the stretchable parts in black (top row and left column) and is cut off.
 */
public final class NinePatchHelper {
    private static final int NO_COLOR = 0x00000001;

    private NinePatchHelper() {}

    public static NinePatchDrawable fromBitmap(Context context, Bitmap bitmap) {
        byte[] chunk = bitmap.getNinePatchChunk();
        if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
            return new NinePatchDrawable(context.getResources(), bitmap, chunk, new Rect(), null);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        List<Integer> xDivs = width > 2 ? blackRuns(bitmap, true, width) : new ArrayList<>();
        List<Integer> yDivs = height > 2 ? blackRuns(bitmap, false, height) : new ArrayList<>();
        Bitmap content = bitmap;
        if (!xDivs.isEmpty() || !yDivs.isEmpty()) {
            content = Bitmap.createBitmap(bitmap, 1, 1, width - 2, height - 2);
        } else {
            // No marks: stretch the middle pixel both ways.
            xDivs.add(width / 2);
            xDivs.add(width / 2 + 1);
            yDivs.add(height / 2);
            yDivs.add(height / 2 + 1);
        }
        return new NinePatchDrawable(context.getResources(), content, chunk(xDivs, yDivs), new Rect(), null);
    }

    /** Start and end (exclusive) of each black run in the top row or left column, in content coordinates. */
    private static List<Integer> blackRuns(Bitmap bitmap, boolean row, int length) {
        List<Integer> divs = new ArrayList<>();
        boolean inRun = false;
        for (int i = 1; i < length - 1; i++) {
            int pixel = row ? bitmap.getPixel(i, 0) : bitmap.getPixel(0, i);
            boolean black = Color.alpha(pixel) == 255 && (pixel & 0x00FFFFFF) == 0;
            if (black != inRun) {
                divs.add(i - 1);
                inRun = black;
            }
        }
        if (inRun) {
            divs.add(length - 2);
        }
        return divs;
    }

    /** The serialized Res_png_9patch chunk NinePatchDrawable takes: no padding, every region without a single color. */
    private static byte[] chunk(List<Integer> xDivs, List<Integer> yDivs) {
        int colors = (xDivs.size() + 1) * (yDivs.size() + 1);
        ByteBuffer buffer = ByteBuffer.allocate(32 + 4 * (xDivs.size() + yDivs.size() + colors)).order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) xDivs.size());
        buffer.put((byte) yDivs.size());
        buffer.put((byte) colors);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        for (int x : xDivs) {
            buffer.putInt(x);
        }
        for (int y : yDivs) {
            buffer.putInt(y);
        }
        for (int i = 0; i < colors; i++) {
            buffer.putInt(NO_COLOR);
        }
        return buffer.array();
    }
}
