package text;

/** Small steps of the records' toString builders; the texts are appended as given. */
public final class TextFields {
    private TextFields() {}

    /** Appends the value, then the text that follows it. */
    public static void appendString(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
    }
}
