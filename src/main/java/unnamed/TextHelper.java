package unnamed;

import app.crypto.StringTable;
import java.io.PrintStream;
import java.util.Map;

/** Text helpers of the app; the character-shift steps of its hidden strings hand text back unchanged. */
public final class TextHelper {
    private TextHelper() {}

    /** Character-shift step of the hidden strings: returns {@code value + base} (no shift), so the caller gets its character back. */
    public static int rotate(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shiftMod(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shiftRemainder(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int sumModulo(int value, int base, int shift, int range) {
        return value + base;
    }

    /** Appends the value and the closing character and returns the text built. */
    public static String appendEnd(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendStringAndChar(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendLongAndChar(StringBuilder builder, long value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends the decoded label, the value and the decoded label of the next field. */
    public static void appendLabeledInt(String label, StringBuilder builder, int value, String nextLabel) {
        builder.append(StringTable.decodeText(label));
        builder.append(value);
        builder.append(StringTable.decodeText(nextLabel));
    }

    public static void appendAndPrint(char[] chars, StringBuilder builder, PrintStream out) {
        builder.append(chars);
        out.print(builder.toString());
    }

    /** Stores the index under key and returns the next index. */
    @SuppressWarnings("unchecked")
    public static int putAndAdvance(int value, Map map, String key, int index, int step) {
        map.put(key, value);
        return index + step;
    }

    public static boolean charsEqual(char[] chars, String other, boolean ignoreCase) {
        String text = new String(chars);
        return ignoreCase ? text.equalsIgnoreCase(other) : text.equals(other);
    }
}
