package errors;

import app.crypto.StringTable;
import app.net.result.Failure;
import app.ui4.AppLog;

/** Turns a caught error into a logged failure result. */
public final class ErrorHelper {
    private ErrorHelper() {}

    /** Logs the decoded label with the error under tag and returns the error as a failure. */
    public static <T> Failure<T> toFailure(String label, StringBuilder builder, Object error, String tag, Throwable cause) {
        builder.append(StringTable.decodeText(label));
        builder.append(error);
        AppLog.logError(tag, builder.toString());
        return new Failure<>(cause);
    }
}
