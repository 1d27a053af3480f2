package codec;

import app.codec.CharCodec;

/** Text helpers of the main tabs; the character-shift step of their hidden strings hands text back unchanged. */
public final class CodecUtils {
    private CodecUtils() {}

    /** Character-shift step of the hidden strings: returns {@code value + base} (no shift), so the caller gets its character back. */
    public static int shiftCode(int value, int base, int shift, int range) {
        return CharCodec.shift(value, base, shift, range);
    }

    /** Reports that the page named by the characters of {@code name} was shown. */
    public static void post(char[] name, Object extra, int flags) {
        CharCodec.reportPage(name, extra, flags);
    }
}
