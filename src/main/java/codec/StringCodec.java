package codec;

/**
 * The app's table of hidden strings. Nothing is decoded here: each text is handed back as it is
 * given.
 */
public final class StringCodec {
    private StringCodec() {}

    public static String decode(String text) {
        return text;
    }
}
