/*
 * Static wrappers for three framework calls available from Android API 30, each forwarding its
 * argument with a fixed value.
 */
package app.compat;

import android.media.MediaParser;
import android.view.WindowInsetsController;
import android.view.inputmethod.EditorInfo;

/**
 * 需要 Android API 30 及以上版本的调用封装。
 */
public final class ApiCompat {

    public static void disableLightNavigationBars(WindowInsetsController wic) {
        // A mask of 16 with a value of 0 clears only that appearance bit and leaves the other bits
        // unchanged.
        wic.setSystemBarsAppearance(0, 16);
    }

    public static void setSurroundingSubText(EditorInfo outAttrs, CharSequence text) {
        outAttrs.setInitialSurroundingSubText(text, 0);
    }

    public static void enableHlsTsMode(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }
}
