package unnamed;

/** Small steps of the records' toString builders; the texts are appended as given. */
public final class StringFieldCloser {
    private StringFieldCloser() {}

    /** Appends the value and the closing character, and returns the whole text. */
    public static String closeWithString(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
