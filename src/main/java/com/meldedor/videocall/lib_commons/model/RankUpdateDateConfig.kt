/*
 * Holds a deserialized end time and its UTC-labelled counterpart, and joins the two with a
 * computed separator into a localized resource string.
 */
package com.meldedor.videocall.lib_commons.model

import app.ui4.getFormattedString
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.R

data class RankUpdateDateConfig(
    @SerializedName("end_time")
    val time: String? = null,
    @SerializedName("end_time_utc")
    val timeZone: String? = null
) {
    fun getContentText(): String {
        // Shifts each printable character of the encoded separator back into place
        val separator = String(CharArray(2) { index ->
            var code = " *"[index].code
            if (code <= 127 && code >= 33) {
                // Only codes 33 to 127 are rotated: each moves two places forward within the 94
                // codes starting at 33, wrapping around, e.g. 126 gives (93+2)%94=1, so 34.
                var shifted = (code - 33 + 2) % 94
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            code.toChar()
        })
        return getFormattedString(R.string.oys, "${time}${separator}${timeZone})")
    }
}
