package app.cipher;

/** Shift step of the app's hidden strings; it hands every character back unchanged. */
public final class ShiftMath {
    private ShiftMath() {}

    /**
     * Applies no shift and decodes nothing: returns {@code value + base}, so a caller that adds
     * the base back gets the character it gave.
     */
    public static int shiftMod(int value, int base, int shift, int range) {
        return value + base;
    }
}
