package app.crypto;

/**
 * The app's table of hidden strings. Nothing is decoded here: each text is handed back as it is
 * given.
 */
public final class StringTable {
    private StringTable() {}

    /** {@link app.crypto.MediaHelper}'s helpers, for callers that write {@code StringTable.MediaHelper}. */
    public static final app.crypto.MediaHelper.Companion MediaHelper = app.crypto.MediaHelper.Companion;

    public static String decode(String text) {
        return text;
    }

    public static String decodeString(String text) {
        return text;
    }

    public static String decodeText(String text) {
        return text;
    }

    public static String decodeXor(String text) {
        return text;
    }

    public static String decrypt(String text) {
        return text;
    }

    public static String decryptString(String text) {
        return text;
    }

    public static String rcrDecodeToEncoded(String text) {
        return text;
    }

    public static String tryDecodeString(String text) {
        return text;
    }

    public static String registerString(String text) {
        return text;
    }
}
