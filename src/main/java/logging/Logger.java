package logging;

import android.util.Log;

/** Tagged log lines to logcat (debug, info, error). */
public final class Logger {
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
