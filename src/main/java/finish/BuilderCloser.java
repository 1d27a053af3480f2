package finish;

/** Small steps of the records' toString builders; the texts are appended as given. */
public final class BuilderCloser {
    private BuilderCloser() {}

    /** Appends the value and the closing character, and returns the whole text. */
    public static String closeWithBoolean(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
