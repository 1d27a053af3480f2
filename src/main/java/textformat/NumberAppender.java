package textformat;

/** Small steps of the records' toString builders; the texts are appended as given. */
public final class NumberAppender {
    private NumberAppender() {}

    /** Appends the value, then the text that follows it. */
    public static void appendIntField(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
    }
}
