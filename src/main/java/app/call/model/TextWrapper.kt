/*
 * Wraps one required string and prints it after a fixed prefix produced by running each character
 * of an encoded constant through StringHelper.shift.
 */
package app.call.model

import app.strings.StringBuilderHelper
import unnamed.StringHelper

data class TextWrapper(
    val text: String
) {
    override fun toString(): String {
        val builder = StringBuilder()

        // Decode the obfuscated label character by character
        val encoded = "EcnnYckvGxgpv*ejcppgnKf?"
        val chars = CharArray(24)
        for (index in 0 until 24) {
            var code = encoded[index].code
            // Codes outside 33..127 skip the shift; inside that range, a negative result wraps by
            // adding 94 before 33 is added back.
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
