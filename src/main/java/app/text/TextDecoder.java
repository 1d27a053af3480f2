package app.text;

/** The hidden-text step of the contact list's log lines and events; the text is handed back as it is. */
public final class TextDecoder {
    private TextDecoder() {}

    public static String decodeText(String text) {
        return text;
    }
}
