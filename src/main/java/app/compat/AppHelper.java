package app.compat;

import app.crypto.MediaHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shared app state read by many screens: the start time that event reports carry (0 when unset),
 * the live-room state flags (at least 2 while a live room is on), the anchor's approval status
 * and the app mode.
 */
public final class AppHelper {
    public static long startTime;

    public static int flags;

    public static int approvalStatus;

    public static int appMode;

    /** Step run after each stats log line; none is registered unless set. */
    public static app.callbacks.Task2 sdkConfig;

    private AppHelper() {
    }

    /** Seconds, as the retry settings hold them (10.0 by default), to milliseconds. */
    public static long toMillis(double seconds) {
        return (long) (seconds * 1000);
    }

    /**
     * Epoch seconds of a day text in the pattern the date screens format with (kept hidden as they keep it);
     * 0 when the text does not parse.
     */
    public static long parseTimestamp(String text) {
        try {
            return new SimpleDateFormat(MediaHelper.decodeText("{{{{/OO/ff"), Locale.getDefault()).parse(text).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }
}
