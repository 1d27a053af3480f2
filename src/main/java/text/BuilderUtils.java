package text;

import app.crypto.StringTable;
import app.ui4.AppLog;

/** Small steps of the toString builders and error logs; hidden labels go through the identity decoder. */
public final class BuilderUtils {
    private BuilderUtils() {}

    /** Appends the value, then the decoded label of the next field. */
    public static void appendBooleanAndKey(StringBuilder builder, boolean value, String key) {
        builder.append(value).append(StringTable.decodeText(key));
    }

    /** Appends the value, then the decoded label of the next field. */
    public static void appendIntThen(StringBuilder builder, int value, String key) {
        builder.append(value).append(StringTable.decodeText(key));
    }

    /** Appends the characters and returns the whole text. */
    public static String appendCharsAndBuild(char[] chars, StringBuilder builder) {
        return builder.append(chars).toString();
    }

    /** Logs the decoded label and the error's message as an error under tag, and returns fallback. */
    public static String logException(String key, StringBuilder builder, Throwable error, String tag, String fallback) {
        builder.append(StringTable.decodeText(key)).append(error.getMessage());
        AppLog.logError(tag, builder.toString());
        return fallback;
    }
}
