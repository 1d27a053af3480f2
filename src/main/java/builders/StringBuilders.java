package builders;

/** Small steps of the records' toString builders; the texts are appended as given. */
public final class StringBuilders {
    private StringBuilders() {}

    /** Appends the value and the closing character, and returns the whole text. */
    public static String finishWith(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
