package app.display;

import android.graphics.Insets;
import android.media.MediaParser;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public final class InsetsHelper {
    public static void enableSystemBarsAppearance(WindowInsetsController controller) {
        // 16 serves as both the value and the mask, so only that appearance bit changes and the
        // others stay as they are.
        controller.setSystemBarsAppearance(16, 16);
    }

    public static void getInsetsAt(WindowInsets insets, int i) {
        insets.getInsets(i);
    }

    public static void setIgnoreSpliceInfoStream(MediaParser parser, Boolean bool) {
        parser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", bool);
    }

    public static void applyInsetsAndAlpha(WindowInsetsAnimationController controller, Insets insets, float f) {
        // Alpha is fixed at 1.0, and f is passed as the animation fraction.
        controller.setInsetsAndAlpha(insets, 1.0f, f);
    }
}
