package unnamed;

/** Helpers of the app's hidden strings; they hand text back unchanged. */
public final class ModMath {
    private ModMath() {}

    /**
     * The character-shift step of the app's hidden strings. It applies no shift and decodes
     * nothing: it returns {@code value + base}, so a caller that adds the base back gets the
     * character it gave, and the text comes back unchanged.
     */
    public static int addMod(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int offsetMod(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shift(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int sumMod(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int sumModulo(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int wrap(int value, int base, int shift, int range) {
        return value + base;
    }
}
