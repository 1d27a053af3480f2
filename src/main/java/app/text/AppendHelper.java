package app.text;

/** Small steps of the records' toString builders; the texts are appended as given. */
public final class AppendHelper {
    private AppendHelper() {}

    /** Appends the value, then the text that follows it. */
    public static void appendIntPair(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
    }

    /** Appends the value, then the text that follows it. */
    public static void appendListPair(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
    }
}
