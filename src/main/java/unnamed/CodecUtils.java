package unnamed;

import java.io.PrintStream;
import java.util.Map;

/** Text helpers of the app; the character-shift steps of its hidden strings hand text back unchanged. */
public final class CodecUtils {
    private CodecUtils() {}

    /** Character-shift step of the hidden strings: returns {@code value + base} (no shift), so the caller gets its character back. */
    public static int shiftIndex(int value, int base, int shift, int range) {
        return value + base;
    }

    /** Appends the characters and prints the whole text. */
    public static void appendAndPrint(char[] chars, StringBuilder builder, PrintStream out) {
        builder.append(chars);
        out.print(builder.toString());
    }

    /** Stores value under key and returns the next index. */
    @SuppressWarnings("unchecked")
    public static int putAndAdvance(int value, Map map, String key, int index, int step) {
        map.put(key, value);
        return index + step;
    }
}
