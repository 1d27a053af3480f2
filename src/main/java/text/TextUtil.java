package text;

import java.util.List;

/** Text helpers of the app; the character-shift steps of its hidden strings hand text back unchanged. */
public final class TextUtil {
    private TextUtil() {}

    /** Adds the collected text and its number to the list and returns the next index. */
    @SuppressWarnings("unchecked")
    public static int appendAndAdvance(char[] chars, StringBuilder builder, int value, List list, int index, int step) {
        list.add(builder.append(chars).append(value).toString());
        return index + step;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Null, empty or only white space. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
