package app.crypto;

/**
 * The app's table of hidden strings. Nothing is decoded here: each text is handed back as it is
 * given.
 */
public final class StringTable {
    private StringTable() {}

    /**
     * The text helpers under the name that callers write as {@code StringTable.MediaHelper}; like
     * {@link app.crypto.MediaHelper#decodeText}, they hand the text back unchanged.
     */
    public static final Texts MediaHelper = new Texts();

    public static final class Texts {
        public String decodeText(String text) {
            return text;
        }

        public String decode(String text) {
            return text;
        }

        public String decodeString(String text) {
            return text;
        }
    }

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
