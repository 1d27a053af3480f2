package diagnostics;

/** Log lines of the live streaming engine: a (hidden) message with a value or an error, under a tag. */
public final class LogHelper {
    private LogHelper() {
    }

    /** Appends the (hidden) message and the error and logs the line as an error. */
    public static void logError(String message, StringBuilder builder, Throwable error, String tag) {
        app.logging.LogHelper.logWithException(message, builder, error, tag);
    }

    /** Appends the value and logs the line. */
    public static void logWithInt(StringBuilder builder, int value, String tag) {
        app.logging.LogHelper.appendAndLog(builder, value, tag);
    }
}
