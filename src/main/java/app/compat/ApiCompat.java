/*
 * Static wrappers around platform calls that clear the light navigation bar appearance, set an
 * editor's surrounding text, and put a MediaParser's TS parsing into HLS mode.
 */
package app.compat;

import android.media.MediaParser;
import android.view.WindowInsetsController;
import android.view.inputmethod.EditorInfo;

/**
 * 需要 Android API 30 及以上版本的调用封装。
 */
public final class ApiCompat {

    /**
     * Value 0 with the APPEARANCE_LIGHT_NAVIGATION_BARS mask clears only this flag.
     */
    public static void disableLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setSurroundingSubText(EditorInfo outAttrs, CharSequence text) {
        // The 0 offset declares that text begins at the very start of the editor's full content.
        outAttrs.setInitialSurroundingSubText(text, 0);
    }

    public static void enableHlsTsMode(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }
}
