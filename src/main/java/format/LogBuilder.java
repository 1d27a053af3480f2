package format;

import app.ui4.AppLog;

/** Small steps of the records' toString builders; the texts are appended as given. */
public final class LogBuilder {
    private LogBuilder() {}

    /** Appends the value, then the text that follows it. */
    public static void appendWithSuffix(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
    }

    /** Logs the label followed by the result at info level under the tag. */
    public static void appendResultAndLog(String label, StringBuilder builder, Object result, String tag) {
        AppLog.logInfo(tag, builder.append(label).append(result).toString());
    }
}
