package app.text;

/** Character steps of the app's hidden strings; they hand text back unchanged. */
public final class CharCodec {
    private CharCodec() {}

    /**
     * Applies no shift: returns {@code value + base}, so a caller that adds the base back gets the
     * character it gave.
     */
    public static int shift(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int sumMod(int value, int base, int shift, int range) {
        return value + base;
    }

    /** True when the characters spell {@code text} (ignoring case when asked). */
    public static boolean equalsChars(char[] chars, String text, boolean ignoreCase) {
        if (text == null) {
            return false;
        }
        String value = new String(chars);
        return ignoreCase ? value.equalsIgnoreCase(text) : value.equals(text);
    }
}
