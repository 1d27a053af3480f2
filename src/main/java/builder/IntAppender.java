package builder;

/** Small steps of the records' toString builders; the texts are appended as given. */
public final class IntAppender {
    private IntAppender() {}

    /** Appends the value, then the text that follows it. */
    public static void appendIntAndKey(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
    }
}
