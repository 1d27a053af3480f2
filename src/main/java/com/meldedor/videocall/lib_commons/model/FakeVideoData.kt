/*
 * Holds an optional list of video strings that Gson reads from "videos". toString builds a label
 * from a stored character array, then appends the list and a closing parenthesis.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName
import activity.MiscUtils
import unnamed.StringOps

data class FakeVideoData(
    @SerializedName("videos") val videoList: List<String>? = null
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // the label is stored shifted and decoded here
        val chars = CharArray(24)
        for (index in 0 until 24) {
            var code = "HcmgXkfgqFcvc*xkfgqNkuv?"[index].code
            // Only codes 33 to 127 are remapped through offsetRemainder; any other character is
            // copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = StringOps.offsetRemainder(code, -33, -2, 94)
                // A negative result is raised by 94 before 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        MiscUtils.appendChars(chars, builder)
        return MiscUtils.appendListChar(builder, videoList, ')')
    }
}
