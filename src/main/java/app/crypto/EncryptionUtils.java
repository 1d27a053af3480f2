package app.crypto;

/** Decoder of the app's hidden strings; nothing is decoded, each text comes back as given. */
public final class EncryptionUtils {
    private EncryptionUtils() {}

    public static String decode(String text) {
        return text;
    }
}
