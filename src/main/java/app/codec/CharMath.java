package app.codec;

/** Shift step of the app's hidden strings; it hands every character back unchanged. */
public final class CharMath {
    private CharMath() {}

    /**
     * Applies no shift and decodes nothing: returns {@code value + base}, so a caller that adds
     * the base back gets the character it gave.
     */
    public static int modSum(int value, int base, int shift, int range) {
        return value + base;
    }

    /**
     * Applies no shift and decodes nothing: returns {@code value + base}, so a caller that adds
     * the base back gets the character it gave.
     */
    public static int wrapSum(int value, int base, int shift, int range) {
        return value + base;
    }
}
