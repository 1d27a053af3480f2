/*
 * Wraps the video call price string read from the video_call_price key, and builds a debug string
 * from it.
 */
package com.meldedor.videocall.lib_commons.model

import activity.MiscUtils
import com.google.gson.annotations.SerializedName
import unnamed.ImageCaptureHelper

data class CallInfo(@SerializedName("video_call_price") val videoCallPrice: String) {

    override fun toString(): String {
        val builder = StringBuilder()
        // Decode the label one printable character at a time
        val chars = CharArray(24)
        for (index in 0 until 24) {
            var code = "EcnnKphq*xkfgqEcnnRtkeg?"[index].code
            // Only codes 33 to 127 are remapped, and other characters are copied unchanged. A
            // negative wrapOffset result is raised by 94 before 33 is added back, and the finished
            // label is followed by the price and a closing parenthesis.
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.wrapOffset(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        MiscUtils.appendChars(chars, builder)
        return ImageCaptureHelper.appendStringAndChar(builder, videoCallPrice, ')')
    }
}
