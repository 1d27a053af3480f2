package unnamed;

/** Text helpers of the app; the character-shift steps of its hidden strings hand text back unchanged. */
public final class IntMath {
    private IntMath() {}

    /** Character-shift step of the hidden strings: returns {@code value + base} (no shift), so the caller gets its character back. */
    public static int addMod(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int offsetMod(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int offsetRemainder(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int sumMod(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int sumModulo(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int sumRemainder(int value, int base, int shift, int range) {
        return value + base;
    }
}
