package unnamed;

/** Helpers of the app's hidden strings and of record texts; they hand text back unchanged. */
public final class StringUtil {
    private StringUtil() {}

    /**
     * The character-shift step of the app's hidden strings. It applies no shift and decodes
     * nothing: it returns {@code value + base}, so a caller that adds the base back gets the
     * character it gave.
     */
    public static int shiftMod(int value, int base, int shift, int range) {
        return value + base;
    }

    /** Appends the value and the closing character, and returns the whole text. */
    public static String appendAndClose(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
