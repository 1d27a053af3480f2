package crypto;

/** Hidden-string helper: hands the text back unchanged (decodes nothing). */
public final class StringCipher {
    private StringCipher() {}

    public static String decode(String text) {
        return text;
    }
}
