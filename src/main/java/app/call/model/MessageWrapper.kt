/*
 * Wraps a single message string and prints it after a prefix converted character by character from
 * an encoded constant, closing with ')'.
 */
package app.call.model

import app.strings.StringBuilderHelper
import unnamed.StringHelper

data class MessageWrapper(val message: String) {

    override fun toString(): String {
        val builder = StringBuilder()

        // Decode the obfuscated label character by character
        val encoded = "QhhnkpgGxgpv*v{rg?"
        // 18 is the length of encoded, so changing the string requires changing both the array
        // size and the loop bound.
        val chars = CharArray(18)
        for (index in 0 until 18) {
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

        return StringHelper.appendStringAndChar(builder, message, ')')
    }
}
