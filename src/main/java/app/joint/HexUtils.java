/*
 * Turns a byte array into a lowercase hex string with two characters per byte, high nibble first.
 */
package app.joint;

import okhttp3.internal.Util;

public final class HexUtils {

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static String toHex(byte[] data) {
        char[] buffer = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // Masking with 0xFF keeps negative bytes positive, so byte -1 becomes 255 and then
            // "ff".
            int value = Util.and(data[i], 0xFF);
            buffer[i * 2] = HEX_DIGITS[value >>> 4];
            buffer[i * 2 + 1] = HEX_DIGITS[value & 0x0F];
        }
        return new String(buffer);
    }
}
