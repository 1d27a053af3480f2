/*
 * Wraps a ReviewVersion and prints it: a prefix is built by shifting each character of an encoded
 * constant, then the version's own toString and ')' are appended.
 */
package app.call.model

import app.strings.StringBuilderHelper
import com.meldedor.videocall.lib_commons.model.ReviewVersion
import unnamed.StringHelper

data class ReviewVersionWrapper(
    val version: ReviewVersion
) {
    override fun toString(): String {
        val builder = StringBuilder()

        // Decode the obfuscated label character by character
        val encoded = "TgxkgyXgtukqpGxgpv*tgxkgyXgtukqp?"
        val chars = CharArray(33)
        // The bound 33 is the length of encoded; characters outside 33..127 skip the shift and
        // keep their code.
        for (index in 0 until 33) {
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
        builder.append(version)
        builder.append(')')

        return builder.toString()
    }
}
