package app.cipher;

/** Decoder of the app's hidden strings; nothing is decoded, each text comes back as given. */
public final class AESUtils {
    private AESUtils() {}

    public static String decodeAESData(String text) {
        return text;
    }
}
