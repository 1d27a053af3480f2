package unnamed;

import java.io.PrintStream;

/** Helpers of the app's hidden strings; they hand text back unchanged. */
public final class CharMath {
    private CharMath() {}

    /**
     * The character-shift step of the app's hidden strings. It applies no shift and decodes
     * nothing: it returns {@code value + base}, so a caller that adds the base back gets the
     * character it gave, and the text comes back unchanged.
     */
    public static int addMod(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int doAsciiMath(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int mod(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int offset(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int offsetMod(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int remainderOfSum(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shift(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shiftMod(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shiftRemainder(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int sumMod(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int wrap(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int wrapOffset(int value, int base, int shift, int range) {
        return value + base;
    }

    /** Appends the characters to the builder and prints the builder, without a line break. */
    public static void appendAndPrint(char[] chars, StringBuilder builder, PrintStream out) {
        builder.append(chars);
        out.print(builder.toString());
    }
}
