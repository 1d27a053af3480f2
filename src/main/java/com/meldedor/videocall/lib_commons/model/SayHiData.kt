/*
 * Carries an optional r_msg text from Gson and prints it after a label decoded in place by the
 * same shift-by-two loop. A null content prints as the word null.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class SayHiData(
    @SerializedName("r_msg") val content: String?
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val encoded = "Uc{JkFcvc*eqpvgpv?"
        val chars = CharArray(encoded.length)
        // shift each printable character back by two within the 33..126 range
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Codes below 33 or above 127 are copied unchanged, while 127 itself is shifted and
            // becomes 125.
            if (code <= 127 && code >= 33) {
                var shifted = (code - 33 - 2) % 94
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        builder.append(chars)
        return builder
            .append(content)
            .append(')')
            .toString()
    }
}
