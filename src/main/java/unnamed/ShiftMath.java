package unnamed;

/** Text helpers of the app; the character-shift steps of its hidden strings hand text back unchanged. */
public final class ShiftMath {
    private ShiftMath() {}

    /** Character-shift step of the hidden strings: returns {@code value + base} (no shift), so the caller gets its character back. */
    public static int addMod(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int offsetMod(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int rotate(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shift(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shiftCode(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shiftMod(int value, int base, int shift, int range) {
        return value + base;
    }
}
