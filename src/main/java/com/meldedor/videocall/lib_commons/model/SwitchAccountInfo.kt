/*
 * Gson-mapped holder for a list of UserAccountInfo. Its text form is an inline shift-by-two
 * decoded label, then the list's own string form and a closing parenthesis.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class SwitchAccountInfo(

    @SerializedName("list") val list: List<UserAccountInfo>? = mutableListOf()

) {
    override fun toString(): String {
        val builder = StringBuilder()
        val encoded = "UykvejCeeqwpvKphq*nkuv?"
        val chars = CharArray(encoded.length)
        // shift each printable character back by two within the 33..126 range
        for (index in encoded.indices) {
            var code = encoded[index].code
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
        return builder.append(list)
            .append(')')
            .toString()
    }
}
