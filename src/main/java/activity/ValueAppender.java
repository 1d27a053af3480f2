package activity;

/** Small steps of the records' toString builders; the texts are appended as given. */
public final class ValueAppender {
    private ValueAppender() {}

    /** Appends the value, then the text that follows it. */
    public static void appendLongWithSuffix(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
    }

    /** Appends the value and the closing character, and returns the whole text. */
    public static String appendBooleanAndClose(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
