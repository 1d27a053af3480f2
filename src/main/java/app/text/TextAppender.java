package app.text;

/** Small steps of the records' toString builders; the texts are appended as given. */
public final class TextAppender {
    private TextAppender() {}

    /** Appends the value, then the text that follows it. */
    public static void appendDecodedPair(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
    }
}
