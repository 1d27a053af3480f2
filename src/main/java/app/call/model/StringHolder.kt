/*
 * Wraps one string, with equals and hashCode taken from the text alone. toString decodes a fixed
 * 27-character prefix, then passes the builder, the text and a closing parenthesis to
 * appendAndBuild to produce the result.
 */
package app.call.model

import app.chars.CharArrays
import unnamed.InlineHelpers

class StringHolder(val text: String) {

    override fun toString(): String {
        val builder = StringBuilder()
        // decode the prefix characters
        val chars = CharArray(27)
        for (index in 0 until 27) {
            var code = "YkvjftcyGxgpv*tgockpKpeqog?"[index].code
            // Codes from 33 to 127 are shifted through shiftIndex with modulus 94, and a negative
            // result is lifted by 94 before 33 is added back. Codes outside that range are kept as
            // they are.
            if (code <= 127 && code >= 33) {
                var shifted = InlineHelpers.shiftIndex(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        CharArrays.appendTo(chars, builder)
        return InlineHelpers.appendAndBuild(builder, text, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringHolder) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }
}
