package unnamed;

/** Text helpers of the app; the character-shift steps of its hidden strings hand text back unchanged. */
public final class BuilderUtils {
    private BuilderUtils() {}

    /** Character-shift step of the hidden strings: returns {@code value + base} (no shift), so the caller gets its character back. */
    public static int sumMod(int value, int base, int shift, int range) {
        return value + base;
    }

    public static String appendStringAndChar(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendLongAndChar(StringBuilder builder, long value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
