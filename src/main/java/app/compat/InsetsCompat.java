/*
 * Static wrappers around platform calls that set boolean MediaParser parameters, finish an insets
 * animation in the shown state, set one inset type on a WindowInsets.Builder, and turn on the
 * light status bar appearance.
 */
package app.compat;

import android.graphics.Insets;
import android.media.MediaParser;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

/**
 * 需要 Android API 30 及以上版本的调用封装。
 */
public final class InsetsCompat {

    /**
     * The flag is passed as a Boolean object because MediaParser.setParameter takes an Object
     * value, so a null reaches the platform unchanged.
     */
    public static void setInBandCryptoInfo(MediaParser parser, Boolean enabled) {
        parser.setParameter("android.media.mediaparser.inBandCryptoInfo", enabled);
    }

    public static void setMatroskaCuesSeekingDisabled(MediaParser parser, Boolean disabled) {
        parser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", disabled);
    }

    public static void finishInsetsAnimation(WindowInsetsAnimationController controller) {
        // Passing true ends the animation with the controlled insets fully shown rather than
        // hidden.
        controller.finish(true);
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int type, Insets insets) {
        // type is a WindowInsets.Type bitmask, so one call can assign the same insets to several
        // inset types at once.
        builder.setInsets(type, insets);
    }

    public static void setTsIgnoreAacStream(MediaParser parser, Boolean ignore) {
        parser.setParameter("android.media.mediaparser.ts.ignoreAacStream", ignore);
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        // Used as both value and mask, it sets only this flag and leaves the others.
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
