package logging;

import android.util.Log;

/** Tagged log lines to logcat (debug, info, error). */
public final class Logger {
    /** The default tag (app/rtc2/RtcEventDispatcher reads it before each failure log). */
    public static final String TAG = "Logger";

    private Logger() {}

    public static void d(Object tag, String message) {
        Log.d(String.valueOf(tag), String.valueOf(message));
    }

    public static void i(Object tag, String message) {
        Log.i(String.valueOf(tag), String.valueOf(message));
    }

    public static void info(Object tag, String message) {
        Log.i(String.valueOf(tag), String.valueOf(message));
    }

    public static void e(Object tag, String message) {
        Log.e(String.valueOf(tag), String.valueOf(message));
    }
}
