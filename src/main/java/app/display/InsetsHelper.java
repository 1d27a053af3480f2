package app.display;

import android.graphics.Insets;
import android.media.MediaParser;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public final class InsetsHelper {
    public static void enableSystemBarsAppearance(WindowInsetsController controller) {
        // The flag serves as both the value and the mask, so only that appearance bit changes and
        // the others stay as they are.
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void getInsetsAt(WindowInsets insets, int typeMask) {
        insets.getInsets(typeMask);
    }

    public static void setIgnoreSpliceInfoStream(MediaParser parser, Boolean ignore) {
        parser.setParameter(MediaParser.PARAMETER_TS_IGNORE_SPLICE_INFO_STREAM, ignore);
    }

    public static void applyInsetsAndAlpha(WindowInsetsAnimationController controller, Insets insets, float fraction) {
        // Alpha is fixed at 1.0, and fraction is passed as the animation fraction.
        controller.setInsetsAndAlpha(insets, 1.0f, fraction);
    }
}
