package app.text;

/** Hidden-string helper of the app; it decodes nothing and hands the text back unchanged. */
public final class StringCodec {
    private StringCodec() {}

    public static String decode(String text) {
        return text;
    }

    public static String decodeHex(String text) {
        return text;
    }
}
