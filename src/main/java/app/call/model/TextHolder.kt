/*
 * Holds an optional text, empty by default and allowed to be null, and prints it after a prefix
 * built character by character from an encoded constant.
 */
package app.call.model

import app.strings.StringBuilderHelper
import unnamed.StringHelper

data class TextHolder(
    val text: String? = ""
) {
    override fun toString(): String {
        val builder = StringBuilder()

        // Decode the obfuscated label character by character
        val encoded = "PgyXgtukqpWrfcvgGxgpv*vgzv?"
        val chars = CharArray(27)
        // 27 matches the length of encoded; a larger bound would throw and a smaller one would
        // leave trailing characters out.
        for (index in 0 until 27) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                var shifted = StringHelper.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        StringBuilderHelper.appendChars(chars, builder)

        return StringHelper.appendStringAndChar(builder, text, ')')
    }
}
