/*
 * Wraps the single game_info object of a response. toString rebuilds its prefix text one character
 * at a time, then appends the nested GameInfo's own text.
 */
package com.meldedor.videocall.lib_commons.model.live

import activity.MiscUtils
import com.google.gson.annotations.SerializedName
import unnamed.ImageCaptureHelper

data class GetGameInfoRsp(
    @SerializedName("game_info")
    val gameInfo: GameInfo? = null
){
    override fun toString(): String {
        val builder = StringBuilder()
        // Shift printable ASCII characters back to recover the prefix text
        val cs = CharArray(24)
        for (index in 0 until 24) {
            var charCode = "IgvIcogKphqTur*icogKphq?"[index].code
            // Codes outside 33..127 are copied unchanged. For the others, a negative sumMod result
            // is raised by 94 before 33 is added back.
            if (charCode <= 127 && charCode >= 33) {
                var shifted = ImageCaptureHelper.sumMod(charCode, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                charCode = shifted + 33
            }
            cs[index] = charCode.toChar()
        }
        MiscUtils.appendChars(cs, builder)
        // A null gameInfo is appended as the text "null" by StringBuilder.
        return builder.append(gameInfo).append(')').toString()
    }
}
