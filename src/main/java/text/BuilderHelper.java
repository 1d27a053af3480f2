package text;

/** Small steps of the records' toString builders; the texts are appended as given. */
public final class BuilderHelper {
    private BuilderHelper() {}

    /** Appends the value, then the text that follows it. */
    public static void appendInt(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
    }
}
