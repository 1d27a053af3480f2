/*
 * Carries one anchor uid as a NotificationCmd value. toString rebuilds its 35-character prefix
 * character by character before appending the uid and a closing ')'.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import activity.MiscUtils
import com.google.gson.annotations.SerializedName
import unnamed.ImageCaptureHelper

data class RejectCallEnableGuideCmd(
    @SerializedName("anchor_uid")
    val anchorUid:String,
):NotificationCmd(){
    override fun toString(): String {
        return with(StringBuilder()) {
            // Decodes the obfuscated prefix by shifting printable ASCII characters
            val chars = CharArray(35)
            // The bound 35 equals the length of the literal below, so every character is visited
            // once.
            for (index in 0 until 35) {
                var code = "TglgevEcnnGpcdngIwkfgEof*cpejqtWkf?"[index].code
                // Only codes 33 through 127 are remapped. Any other character is copied unchanged.
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.offsetMod(code, -33, -2, 94)
                    // If offsetMod yields a negative value, adding 94 lifts it back up before 33
                    // is restored.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            // The rebuilt prefix must be written before the uid, because the uid call ends the
            // text.
            MiscUtils.appendChars(chars, this)
            ImageCaptureHelper.appendStringAndChar(this, anchorUid, ')')
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RejectCallEnableGuideCmd) return false
        if (anchorUid != other.anchorUid) return false
        return true
    }

    override fun hashCode(): Int {
        return anchorUid.hashCode()
    }
}
