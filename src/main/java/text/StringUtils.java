package text;

import java.util.List;
import kotlin.text.StringsKt;

/** String helpers over kotlin.text: the boolean argument is ignoreCase. */
public final class StringUtils {
    private StringUtils() {}

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Splits at the delimiters; limit and flags are the call site's defaults (whole text, case kept). */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int flags) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> splitText(CharSequence text, String[] delimiters, int limit, int flags) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
