package textbuild;

/** Small steps of the records' toString builders; the texts are appended as given. */
public final class BuilderUtil {
    private BuilderUtil() {}

    /** Appends the characters as one text. */
    public static void appendChars(char[] chars, StringBuilder builder) {
        builder.append(chars);
    }

    /** Appends the value, then the text that follows it. */
    public static void appendField(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
    }

    /** Appends the value and the closing character, and returns the whole text. */
    public static String appendListAndClose(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
