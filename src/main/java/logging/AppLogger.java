package logging;

import android.util.Log;

/** The app's logger: each line goes to logcat under the tag given (a {@link LogTag} or its text). */
public final class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {}

    /** A named log tag that a class keeps in a field. */
    public static final class LogTag {
        public final String name;

        public LogTag(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static AppLogger get() {
        return INSTANCE;
    }

    private static String tagOf(Object tag) {
        return String.valueOf(tag);
    }

    public static void debug(Object tag, String message) {
        Log.d(tagOf(tag), String.valueOf(message));
    }

    public static void log(Object tag, String message) {
        Log.i(tagOf(tag), String.valueOf(message));
    }

    public static void info(Object tag, String message) {
        Log.i(tagOf(tag), String.valueOf(message));
    }

    public static void warn(Object tag, String message) {
        Log.w(tagOf(tag), String.valueOf(message));
    }

    public static void error(Object tag, String message) {
        Log.e(tagOf(tag), String.valueOf(message));
    }

    public void i(String tag, String message) {
        info(tag, message);
    }

    public void e(String tag, String message) {
        error(tag, message);
    }
}
