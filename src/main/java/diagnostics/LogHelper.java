package diagnostics;

import app.crypto.StringTable;
import app.ui4.AppLog;

/** Log lines of the live streaming engine: a (hidden) message with a value or an error, under a tag. */
public final class LogHelper {
    private LogHelper() {
    }

    /** Appends the (hidden) message and the error and logs the line as an error. */
    public static void logError(String message, StringBuilder builder, Throwable error, String tag) {
        builder.append(StringTable.decodeText(message)).append(error);
        AppLog.logErrorWithThrowable(tag, builder.toString(), error);
    }

    /** Appends the value and logs the line. */
    public static void logWithInt(StringBuilder builder, int value, String tag) {
        AppLog.logInfo(tag, builder.append(value).toString());
    }
}
