package text;

/** Small steps of the records' toString builders; the texts are appended as given. */
public final class TextHelper {
    private TextHelper() {}

    /** Appends the value, then the text that follows it. */
    public static void appendBooleanAndKey(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
    }

    /** Whether the characters spell exactly the given text. */
    public static boolean matches(char[] chars, String text) {
        return new String(chars).equals(text);
    }
}
