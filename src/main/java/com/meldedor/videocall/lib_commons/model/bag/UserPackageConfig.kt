/*
 * Holds the user's auto-wear setting as read from JSON and turns it into a flag.
 */
package com.meldedor.videocall.lib_commons.model.bag

import textbuild.BuilderUtil as BuilderAppends
import com.google.gson.annotations.SerializedName
import unnamed.BuilderUtils

data class UserPackageConfig(
    @SerializedName("auto_wear_switch")
    val autoWearSwitch: String? = null,
) {
    /**
     * Only the exact, case-sensitive string "on" counts as enabled, so null, "ON" or any other
     * value gives false.
     */
    fun isAutoWear(): Boolean {
        return autoWearSwitch == "on"
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // Shift each printable character of the obfuscated label back into place
        val chars = CharArray(33)
        for (index in 0 until 33) {
            var code = "WugtRcemcigEqphki*cwvqYgctUykvej?"[index].code
            // Codes outside 33 to 127, such as a space, are copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = BuilderUtils.sumMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        BuilderAppends.appendChars(chars, builder)
        // The label is written first, then autoWearSwitch and a closing ')' complete the text.
        return BuilderUtils.appendAndClose(builder, autoWearSwitch, ')')
    }
}
