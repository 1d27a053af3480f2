package util;

/** Text helpers of the app; the character-shift steps of its hidden strings hand text back unchanged. */
public final class CharShift {
    private CharShift() {}

    /** Character-shift step of the hidden strings: returns {@code value + base} (no shift), so the caller gets its character back. */
    public static int shift(int value, int base, int shift, int range) {
        return value + base;
    }
}
