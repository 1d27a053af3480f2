package app.logging;

import app.crypto.StringTable;
import app.ui4.AppLog;

/** Builds a log line from a message and a value and writes it to the app log under a tag. */
public final class LogHelper {
    private LogHelper() {}

    /** Appends the value to the builder and logs the line. */
    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        AppLog.logInfo(tag, builder.toString());
    }

    /** Appends the (hidden) message and the value to the builder and logs the line. */
    public static void appendAndLog(String message, StringBuilder builder, Object value, String tag) {
        builder.append(StringTable.decodeText(message));
        appendAndLog(builder, value, tag);
    }

    public static void logValue(String message, StringBuilder builder, int value, String tag) {
        appendAndLog(message, builder, value, tag);
    }

    /** Logs the message and the error as an error line. */
    public static void logWithException(String message, StringBuilder builder, Throwable error, String tag) {
        builder.append(StringTable.decodeText(message)).append(error);
        AppLog.logErrorWithThrowable(tag, builder.toString(), error);
    }
}
