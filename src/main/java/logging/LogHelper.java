package logging;

import app.crypto.StringTable;
import app.ui4.AppLog;

/** Appends a value to a log line and writes it (debug), or logs an error with its message. */
public final class LogHelper {
    private LogHelper() {}

    public static void logBoolAppend(StringBuilder builder, boolean value, String tag) {
        builder.append(value);
        AppLog.logDebug(tag, builder.toString());
    }

    public static void logIntAppend(StringBuilder builder, int value, String tag) {
        builder.append(value);
        AppLog.logDebug(tag, builder.toString());
    }

    /** Logs the decoded label and the error's message as an error under tag. */
    public static void logError(String key, StringBuilder builder, Throwable error, String tag) {
        builder.append(StringTable.decodeText(key)).append(error.getMessage());
        AppLog.logError(tag, builder.toString());
    }
}
