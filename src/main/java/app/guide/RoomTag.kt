/*
 * Data class wrapping one string. Its toString builds a label on each call from an 18-character
 * literal using the same per-character shift as DecodedClassSupplier. It then appends value and a
 * closing parenthesis.
 */
package app.guide

import app.chars.CharArrays as CharArrayAppender
import unnamed.ImageCaptureHelper

data class RoomTag(
    val value: String
) {

    /**
     * Replaces the generated data-class toString; equals and hashCode still compare only value.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // de-obfuscates the label character by character
        val chars = CharArray(18)
        for (index in 0 until 18) {
            var code = "Rctv{VcdGxgpv*vcd?"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        CharArrayAppender.appendTo(chars, builder)
        return ImageCaptureHelper.appendClosing(builder, value, ')')
    }
}
