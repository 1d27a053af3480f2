/*
 * Writes error log lines: the message, passed through StringTable.decodeText, is appended to the
 * caller's builder followed by the error, and the whole text is logged with the throwable under
 * the tag.
 */
package app.errorlog;

import app.crypto.StringTable;
import app.ui4.AppLog;

/** Error log lines: the (hidden) message and the error, written under a tag. */
public final class ErrorLog {
    private ErrorLog() {}

    public static void log(String message, StringBuilder builder, Throwable error, String tag) {
        // Appends to the given builder, so any text already in it prefixes the line.
        builder.append(StringTable.decodeText(message)).append(error);
        AppLog.logErrorWithThrowable(tag, builder.toString(), error);
    }

    /**
     * This and the three methods below delegate to log unchanged, so all produce the same line.
     */
    public static void logWithPrefix(String message, StringBuilder builder, Throwable error, String tag) {
        log(message, builder, error, tag);
    }

    public static void logWithError(String message, StringBuilder builder, Throwable error, String tag) {
        log(message, builder, error, tag);
    }

    public static void logError(String message, StringBuilder builder, Throwable error, String tag) {
        log(message, builder, error, tag);
    }

    public static void appendAndLog(String message, StringBuilder builder, Throwable error, String tag) {
        log(message, builder, error, tag);
    }
}
