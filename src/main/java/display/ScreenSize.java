package display;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** A display size in pixels. */
public final class ScreenSize {
    public final int width;
    public final int height;

    public ScreenSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The size of the device's display now. */
    public static ScreenSize current() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new ScreenSize(metrics.widthPixels, metrics.heightPixels);
    }
}
