package strings;

/** Compares decoded characters with a text. */
public final class CharCompare {
    private CharCompare() {}

    /** True when the characters spell exactly {@code text}. */
    public static boolean matches(char[] chars, String text) {
        return new String(chars).equals(text);
    }
}
