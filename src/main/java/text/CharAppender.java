package text;

/** Appends decoded characters to a log line. */
public final class CharAppender {
    private CharAppender() {}

    /** Appends the characters to the builder and returns the whole text. */
    public static String appendTo(char[] chars, StringBuilder builder) {
        return BuilderUtils.appendCharsAndBuild(chars, builder);
    }
}
