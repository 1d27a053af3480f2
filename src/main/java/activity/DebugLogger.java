package activity;

import java.util.List;

import app.net.result.Failure;
import app.ui4.AppLog;

/**
 * Debug log lines and the small text builders of records. Text given to it is kept as it is.
 */
public final class DebugLogger {
    /** Whether extra debug logging is on (off unless the app turns it on). */
    public static boolean enabled;

    private DebugLogger() {}

    public static String formatTag(String tag) {
        return tag == null ? AppLog.defaultTag : tag;
    }

    public static void logInfo(String tag, String message) {
        AppLog.logInfo(tag, message);
    }

    public static void logError(String tag, String message) {
        AppLog.logError(tag, message);
    }

    /**
     * Appends the text and the error to the builder, logs it under the tag and returns a Failure
     * holding cause.
     */
    public static Failure logError(String text, StringBuilder builder, Exception error, String tag, Exception cause) {
        builder.append(text).append(error);
        AppLog.logInfo(tag, builder.toString());
        return new Failure<>(cause);
    }

    public static void logChars(char[] chars, String tag) {
        AppLog.logInfo(tag, new String(chars));
    }

    public static void logCharArray(char[] chars, String tag) {
        AppLog.logDebug(tag, new String(chars));
    }

    /** Appends the value and logs the builder under the tag. */
    public static void appendAndLogDebug(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        AppLog.logDebug(tag, builder.toString());
    }

    public static void appendAndLogInfo(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        AppLog.logInfo(tag, builder.toString());
    }

    public static void appendChars(char[] chars, StringBuilder builder) {
        builder.append(chars);
    }

    /** Appends the value and then the label text (kept as given). */
    public static void appendValue(StringBuilder builder, Object value, String label) {
        builder.append(value).append(label);
    }

    public static void appendWithLabel(StringBuilder builder, Object value, String label) {
        builder.append(value).append(label);
    }

    public static void appendStringWithSuffix(StringBuilder builder, Object value, String label) {
        builder.append(value).append(label);
    }

    public static void appendLong(StringBuilder builder, long value, String label) {
        builder.append(value).append(label);
    }

    public static String appendBoolChar(StringBuilder builder, boolean value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendListAndClose(StringBuilder builder, List<?> list, char suffix) {
        return builder.append(list).append(suffix).toString();
    }
}
