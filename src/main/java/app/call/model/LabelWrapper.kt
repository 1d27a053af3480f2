/*
 * Wraps one label string and prints it after a fixed prefix that toString builds by shifting each
 * character of an encoded string.
 */
package app.call.model

import app.strings.StringBuilderHelper
import unnamed.StringHelper

data class LabelWrapper(val label: String) {
    override fun toString(): String {
        val builder = StringBuilder()

        // Decode the obfuscated label character by character
        val encoded = "EjqqugKpvgtguvuGxgpv*kpvgtguvu?"
        // The array size and loop bound of 31 equal the length of encoded.
        val chars = CharArray(31)
        for (index in 0 until 31) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                var shifted = StringHelper.shift(code, -33, -2, 94)
                // A negative shift result is raised by 94 before 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        StringBuilderHelper.appendChars(chars, builder)

        return StringHelper.appendStringAndChar(builder, label, ')')
    }
}
