package app.rtc2;

/** Hidden-string helper of the RTC event code; it decodes nothing and hands the text back unchanged. */
public final class StringCodec {
    private StringCodec() {}

    public static final class Decoder {
        private Decoder() {}

        public static String decode(String text) {
            return text;
        }
    }
}
