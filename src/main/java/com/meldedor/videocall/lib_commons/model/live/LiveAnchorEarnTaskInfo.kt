/*
 * Holds the "list" of earn-task entries, which defaults to an empty ArrayList when built from
 * Kotlin. toString shifts its prefix characters the same way the other response models do, then
 * appends the list.
 */
package com.meldedor.videocall.lib_commons.model.live

import activity.MiscUtils
import com.google.gson.annotations.SerializedName
import unnamed.ImageCaptureHelper
import java.util.ArrayList

data class LiveAnchorEarnTaskInfo(
	@SerializedName("list")
	val list: List<LiveEarnTaskInfo>? = ArrayList()
){
	override fun toString(): String {
        val builder = StringBuilder()
        // Shift printable ASCII characters back to recover the prefix text
        val cs = CharArray(28)
        for (index in 0 until 28) {
            var charCode = "NkxgCpejqtGctpVcumKphq*nkuv?"[index].code
            // Only codes from 33 to 127 are transformed, and a negative sumMod result is wrapped
            // by adding 94.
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
        // The list's own text follows the prefix, and ')' closes it.
        return MiscUtils.appendValueAndChar(builder, list, ')')
    }
}
