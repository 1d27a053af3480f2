package util;

/** Decoder of the beauty filters' hidden names (app/beauty3): nothing is decoded, each text is handed back as it is given. */
public final class AndroidApi {
    private AndroidApi() {}

    public static String decode(String text) {
        return text;
    }
}
