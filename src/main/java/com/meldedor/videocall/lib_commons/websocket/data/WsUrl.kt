/*
 * Carries the endpoint read from the JSON field ws_point, which may be null. toString prints it
 * after a computed prefix.
 */
package com.meldedor.videocall.lib_commons.websocket.data

import com.google.gson.annotations.SerializedName
import unnamed.ImageCaptureHelper

data class WsUrl(
    @SerializedName("ws_point")
    val wsUrl: String?
) {

    override fun toString(): String {
        // Prefix is decoded from an obfuscated literal
        val chars = CharArray(12)
        // Same mapping as WsBody: codes from 33 to 127 are rotated and wrapped into the 94
        // printable positions, and all others are copied unchanged.
        for (i in 0 until 12) {
            var charCode = "YuWtn*yuWtn?"[i].code
            if (charCode <= 127 && charCode >= 33) {
                var shifted = ImageCaptureHelper.rotateIndex(charCode, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                charCode = shifted + 33
            }
            chars[i] = charCode.toChar()
        }
        return "${String(chars)}$wsUrl)"
    }
}
