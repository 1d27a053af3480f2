/*
 * Holds a count that Gson reads from "fake_video_times", with 0 when the key is missing, and
 * renders it after a 21-character label that toString rebuilds on every call.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName
import app.login.HelperFunctions
import activity.MiscUtils
import unnamed.StringOps

data class FakeVideoTimes(
    @SerializedName("fake_video_times") val times: Int = 0
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // the label is stored shifted and decoded here
        val chars = CharArray(21)
        for (index in 0 until 21) {
            var code = "HcmgXkfgqVkogu*vkogu?"[index].code
            // Characters outside 33..127 pass through as they are. The rest go through
            // offsetRemainder, and a negative result gets 94 added before the 33 offset.
            if (code <= 127 && code >= 33) {
                var shifted = StringOps.offsetRemainder(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        MiscUtils.appendChars(chars, builder)
        // The count and a closing ')' follow the label.
        return HelperFunctions.appendIntAndChar(builder, times, ')')
    }
}
