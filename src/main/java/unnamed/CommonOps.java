package unnamed;

/** Text helpers of the app; the character-shift steps of its hidden strings hand text back unchanged. */
public final class CommonOps {
    private CommonOps() {}

    public static String concat(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    /** Character-shift step of the hidden strings: returns {@code value + base} (no shift), so the caller gets its character back. */
    public static int shift(int value, int base, int shift, int range) {
        return value + base;
    }
}
