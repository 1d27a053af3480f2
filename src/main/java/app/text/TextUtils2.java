package app.text;

/** Cuts of the account fields' digit strings. */
public final class TextUtils2 {
    private TextUtils2() {}

    /** At most the first [count] characters of [text]. */
    public static String takeFirst(int count, String text) {
        return text.length() <= count ? text : text.substring(0, count);
    }
}
