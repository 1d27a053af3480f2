package common;

import android.util.Log;

/** The pay module's logger: each line goes to logcat under the tag given (a {@link Tag} or its text). */
public final class Logger {
    /** Whether debug lines are written. */
    public static boolean enabled = true;

    private Logger() {}

    /** A named log tag that a class keeps in a field. */
    public static final class Tag {
        public final String name;

        public Tag(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static void debug(Object tag, String message) {
        if (enabled) {
            Log.d(String.valueOf(tag), String.valueOf(message));
        }
    }

    public static void info(Object tag, String message) {
        Log.i(String.valueOf(tag), String.valueOf(message));
    }

    public static void warn(Object tag, String message) {
        Log.w(String.valueOf(tag), String.valueOf(message));
    }

    public static void error(Object tag, String message) {
        Log.e(String.valueOf(tag), String.valueOf(message));
    }

    public static void logThrowable(Throwable error) {
        Log.e("Logger", String.valueOf(error), error);
    }
}
