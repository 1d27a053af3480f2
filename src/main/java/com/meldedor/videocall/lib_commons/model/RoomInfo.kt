/*
 * Wraps a Gson-mapped channel id and builds its text form from an encoded label shifted back by
 * two, then the id and a closing parenthesis.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class RoomInfo(


    @SerializedName("channel_id") var channelId: String?

) {
    override fun toString(): String {
        val builder = StringBuilder()
        val encoded = "TqqoKphq*ejcppgnKf?"
        val chars = CharArray(encoded.length)
        // shift each printable character back by two within the 33..126 range
        for (index in encoded.indices) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                // Subtracting 33 plus the shift can go negative, for example code 34 gives -1,
                // raised to 93, so it wraps to 126.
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

            .append(channelId)

            .append(')')
            .toString()
    }
}
