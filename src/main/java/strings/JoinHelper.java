package strings;

import java.util.List;

/** Text helpers of the app; the character-shift steps of its hidden strings hand text back unchanged. */
public final class JoinHelper {
    private JoinHelper() {}

    /** Adds the collected text and its number to the list and returns the next index. */
    @SuppressWarnings("unchecked")
    public static int addAndAdvance(char[] chars, StringBuilder builder, int value, List list, int index, int step) {
        list.add(builder.append(chars).append(value).toString());
        return index + step;
    }

    public static String textJoiner(String a, String b, String c) {
        return a + b + c;
    }
}
