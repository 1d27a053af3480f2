package closers;

/** Small steps of the records' toString builders; the texts are appended as given. */
public final class IntFieldCloser {
    private IntFieldCloser() {}

    /** Appends the value and the closing character, and returns the whole text. */
    public static String closeWithInt(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
