/*
 * Static one-call wrappers for MediaParser and window insets. They set named MediaParser
 * parameters, advance parsing, set system bar appearance and finish an insets animation. Each
 * wrapper fixes the key, mask or flag, so callers need not repeat it.
 */
package app.prefs;

import android.media.MediaParser;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

import java.io.IOException;

public final class MediaCompat {

    public static void setIncludeSupplementalData(final MediaParser mediaParser, final Boolean aBoolean) {
        // The Boolean is passed to the parser as given under the platform parameter key.
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", aBoolean);
    }

    // Clears the light status bars appearance flag
    public static void setSystemBarsAppearance(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void advanceParser(final MediaParser mediaParser, final MediaParser.SeekableInputReader seekableInputReader) throws IOException {
        // Parses the next chunk from the reader; any IOException from the parser goes to the
        // caller.
        mediaParser.advance(seekableInputReader);
    }

    public static void finishAnimation(final WindowInsetsAnimationController windowInsetsAnimationController) {
        // Passing false finishes the animation with the controlled insets hidden rather than
        // shown.
        windowInsetsAnimationController.finish(false);
    }

    public static void setIgnoreAvcStream(final MediaParser mParser, final Boolean aBoolean) {
        // The ts part of the key marks a transport stream parameter, so it matters only for that
        // format.
        mParser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", aBoolean);
    }

    public static void setExposeDummySeekMap(final MediaParser mParser, final Boolean aBoolean) {
        mParser.setParameter("android.media.mediaparser.exposeDummySeekMap", aBoolean);
    }
}
