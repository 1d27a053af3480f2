/*
 * Holds the weekly-star icon string from the weekly_star key, null when absent; toString rebuilds
 * its label prefix on each call by remapping a fixed 27-character string, then appends the icon
 * and a closing parenthesis.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName
import unnamed.ImageCaptureHelper

data class UserExtIcon(
    /**
     * 周星图片
     */
    @SerializedName("weekly_star")
    var weeklyStarIcon: String? = null
) {

    override fun toString(): String {
        // Shift each printable ASCII character of the stored text back into readable form
        val chars = CharArray(27)
        for (index in 0 until 27) {
            var code = "WugtGzvKeqp*yggmn{UvctKeqp?"[index].code
            // Codes outside 33..127, such as a space, are copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
                // A negative shiftMod result is raised by the modulus 94 before 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars) + weeklyStarIcon + ")"
    }
}
