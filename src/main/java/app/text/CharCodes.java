package app.text;

/** Character steps of the app's hidden strings; they hand text back unchanged. */
public final class CharCodes {
    private CharCodes() {}

    /**
     * Applies no shift: returns {@code value + base}, so a caller that adds the base back gets the
     * character it gave.
     */
    public static int shift(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int offset(int value, int base, int shift, int range) {
        return value + base;
    }
}
