package app.math;

import app.login.HelperFunctions;

/** Small number and log helpers; the shift steps of hidden strings hand characters back unchanged. */
public final class MathUtils {
    private MathUtils() {}

    /**
     * Applies no shift and decodes nothing: returns {@code value + base}, so a caller that adds
     * the base back gets the character it gave.
     */
    public static int shiftMod(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int wrap(int value, int base, int shift, int range) {
        return value + base;
    }

    /** Rounds half up to the nearest int. */
    public static int roundToInt(float value) {
        return Math.round(value);
    }

    /** Appends the flag to the builder and logs the line under the tag. */
    public static void logWithFlag(StringBuilder builder, boolean flag, String tag) {
        HelperFunctions.logBoolean(builder, flag, tag);
    }
}
