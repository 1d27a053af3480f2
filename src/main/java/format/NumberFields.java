package format;

/** Small steps of the records' toString builders; the texts are appended as given. */
public final class NumberFields {
    private NumberFields() {}

    /** Appends the value, then the text that follows it. */
    public static void appendInt(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
    }
}
