/*
 * Carries one content string for a custom dialog command; equals and hashCode come from content
 * alone, and toString is overridden to build its label from an encoded literal.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import activity.MiscUtils
import com.google.gson.annotations.SerializedName
import unnamed.ImageCaptureHelper

data class CustomDialogCmd(
    @SerializedName("content") val content: String
) : NotificationCmd() {
    override fun toString(): String {
        val builder = StringBuilder()
        // Decodes the label character by character
        val chars = CharArray(24)
        // Uses the same per-character remap as the colour fallbacks: codes 33 to 127 go through
        // shiftCode, negative results wrap by adding 94, and 33 is then added.
        for (index in 0 until 24) {
            var code = "EwuvqoFkcnqiEof*eqpvgpv?"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        MiscUtils.appendChars(chars, builder)
        return ImageCaptureHelper.appendStringAndChar(builder, content, ')')
    }
}
