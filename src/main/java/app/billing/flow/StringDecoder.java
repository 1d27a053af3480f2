package app.billing.flow;

/** Decoder of the app's hidden strings; nothing is decoded, each text comes back as given. */
public final class StringDecoder {
    private StringDecoder() {}

    public static String decode(String text) {
        return text;
    }
}
