package app.strings;

/** Small steps of the records' toString builders. Text given to it is kept as it is. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {}

    public static void appendChars(char[] chars, StringBuilder builder) {
        builder.append(chars);
    }

    /** Appends the value and then the label. */
    public static void appendWithLabel(StringBuilder builder, Object value, String label) {
        builder.append(value).append(label);
    }

    /** Appends the value and the closing character and returns the whole text. */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }
}
