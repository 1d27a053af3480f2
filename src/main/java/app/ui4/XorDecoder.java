/*
 * Turns a Base64 string back into text by XOR-ing each decoded byte with a repeating key. Along
 * the way it logs the input, the raw decoded bytes and a closing message under TAG.
 */
package app.ui4;

import android.util.Base64;

import strings.StringCodec;
import unnamed.CharShift;

public final class XorDecoder {
    public static final String TAG;

    static {
        // decodes the obfuscated tag character by character
        char[] chars = new char[0];
        for (int i = 0; i < 0; i++) {
            int charAt = "".charAt(i);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharShift.shift(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[i] = (char) charAt;
        }
        TAG = new String(chars);
    }

    // Base64-decodes the input and XORs it with the key, repeating the key as needed.
    public static String decodeXor(String input, String key) {
        String debugTag = AppLog.debugTag;
        String message = StringCodec.decode("") + input;
        String tag = TAG;
        AppLog.logDebug(tag, message);
        int index = 0;
        // Flag 0 is Base64 DEFAULT mode; input that is not valid Base64 throws
        // IllegalArgumentException to the caller.
        byte[] decode = Base64.decode(input, 0);
        AppLog.logDebug(tag, StringCodec.decode("").concat(new String(decode)));
        int length = key.length();
        int length2 = decode.length;
        int keyIndex = 0;
        for (int byteIndex = 0; byteIndex < length2; byteIndex++) {
            // keyIndex wraps to 0 after the last key character, so with key "ab" the bytes are
            // XOR-ed with a, b, a, b and so on. An empty key makes charAt(0) throw as soon as
            // there is at least one byte.
            if (keyIndex >= length) {
                keyIndex = 0;
            }
            // The compound assignment narrows back to byte, so only the low eight bits of each key
            // char take part; for example, byte 0x41 XOR key char 'A' (0x41) gives 0.
            decode[byteIndex] ^= key.charAt(keyIndex);
            keyIndex++;
        }
        // The bytes become text through the platform default charset, so any non-ASCII result
        // depends on that setting.
        String decoded = new String(decode);
        debugTag = AppLog.debugTag;
        char[] chars = new char[0];
        for (; index < 0; index++) {
            int charAt = "".charAt(index);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharShift.shift(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[index] = (char) charAt;
        }
        AppLog.logDebug(tag, new String(chars));
        return decoded;
    }
}
