/*
 * Wraps the JSON field data as a WsUrl. toString builds its prefix from a fixed 12-character
 * literal and appends the nested WsUrl text.
 */
package com.meldedor.videocall.lib_commons.websocket.data

import com.google.gson.annotations.SerializedName
import unnamed.ImageCaptureHelper

data class WsBody(

    @SerializedName("data")
    val data: WsUrl

) {

    override fun toString(): String {
        // Prefix is decoded from an obfuscated literal
        val chars = CharArray(12)
        // Codes from 33 to 127 go through rotateIndex. Negative results wrap by adding 94 before
        // 33 is added back. Any other character is kept as is.
        for (i in 0 until 12) {
            var charCode = "YuDqf{*fcvc?"[i].code
            if (charCode <= 127 && charCode >= 33) {
                var shifted = ImageCaptureHelper.rotateIndex(charCode, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                charCode = shifted + 33
            }
            chars[i] = charCode.toChar()
        }
        return "${String(chars)}$data)"
    }
}
