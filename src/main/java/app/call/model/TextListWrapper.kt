/*
 * Wraps a list of strings and prints it after a prefix converted from an encoded constant;
 * appendAndClose adds the list and the closing ')' and returns the result.
 */
package app.call.model

import app.strings.StringBuilderHelper
import unnamed.StringHelper

data class TextListWrapper(
    val texts: List<String>
) {
    override fun toString(): String {
        val builder = StringBuilder()

        // Decode the obfuscated label character by character
        val encoded = "FgnEqpvgpvGxgpv*fgnEqpvgpvKfu?"
        val chars = CharArray(30)
        // The bound 30 equals both the length of encoded and the size of chars.
        for (index in 0 until 30) {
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

        return StringBuilderHelper.appendAndClose(builder, texts, ')')
    }
}
