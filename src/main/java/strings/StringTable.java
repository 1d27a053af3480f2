package strings;

/**
 * The app's table of hidden strings. Nothing is decoded here: each text is handed back as it is
 * given.
 */
public final class StringTable {
    private StringTable() {}

    public static String decode(String text) {
        return text;
    }

    public static String decodeText(String text) {
        return text;
    }
}
