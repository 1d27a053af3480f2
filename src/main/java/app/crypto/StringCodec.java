package app.crypto;

/** Decoder of the app's hidden strings; nothing is decoded, each text comes back as given. */
public final class StringCodec {
    private StringCodec() {}

    public static String decode(String text) {
        return text;
    }
}
