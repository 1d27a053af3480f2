package login;

import java.util.List;

/** Text helpers of the app; the character-shift steps of its hidden strings hand text back unchanged. */
public final class ActivityFragmentHolder {
    private ActivityFragmentHolder() {}

    /** Character-shift step of the hidden strings: returns {@code value + base} (no shift), so the caller gets its character back. */
    public static int addModulo(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int offsetModulo(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shiftChar(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shiftModulo(int value, int base, int shift, int range) {
        return value + base;
    }

    /** Pushes the text and its number and returns the next index. */
    @SuppressWarnings("unchecked")
    public static int pushAndStep(char[] chars, StringBuilder builder, int value, List stack, int index, int step) {
        stack.add(builder.append(chars).append(value).toString());
        return index + step;
    }

    @SuppressWarnings("unchecked")
    public static int pushAndAdvance(char[] chars, StringBuilder builder, int value, List stack, int index, int step) {
        stack.add(builder.append(chars).append(value).toString());
        return index + step;
    }

    public static String charsAppendInt(char[] chars, StringBuilder builder, int value) {
        return builder.append(chars).append(value).toString();
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
