package common;

/** Small string-building steps shared by the formatters. */
public final class Helpers {
    private Helpers() {}

    /** Appends the characters and returns the whole text. */
    public static String appendAndBuild(char[] chars, StringBuilder builder) {
        return builder.append(chars).toString();
    }
}
