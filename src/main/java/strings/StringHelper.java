package strings;

import app.ui4.AppLog;

/** StringBuilder steps of the face style code: start a builder with a text, append a value and log the line (debug). */
public final class StringHelper {
    private StringHelper() {}

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        AppLog.logDebug(tag, builder.toString());
    }
}
