package util;

import android.util.Log;

/** The pay pages' log: each line goes to logcat under the tag given (a {@link Tag} or its text). */
public final class Logs {
    private Logs() {}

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

    public static void log(Object tag, String message) {
        Log.i(String.valueOf(tag), String.valueOf(message));
    }

    public static void trace(Object tag, String message) {
        Log.d(String.valueOf(tag), String.valueOf(message));
    }

    public static void error(Object tag, String message) {
        Log.e(String.valueOf(tag), String.valueOf(message));
    }
}
