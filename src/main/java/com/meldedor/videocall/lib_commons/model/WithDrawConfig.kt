/*
 * Carries the exchange-rate description for withdrawals, which is empty unless the JSON sets it.
 * toString rebuilds its label at run time from a fixed string and then adds rateDesc.
 */
package com.meldedor.videocall.lib_commons.model

import activity.MiscUtils
import com.google.gson.annotations.SerializedName
import unnamed.ImageCaptureHelper

data class WithDrawConfig(
    @SerializedName("exchange_rate_desc")
    val rateDesc : String = ""
){
    override fun toString(): String {
        val builder = StringBuilder()
        // Decodes the stored label character by character
        val chars = CharArray(24)
        // Each of the 24 characters is mapped on its own. Codes from 33 to 127 go through
        // shiftedModulo; any other code is copied unchanged.
        for (index in 0 until 24) {
            var code = "YkvjFtcyEqphki*tcvgFgue?"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.shiftedModulo(code, -33, -2, 94)
                // A negative offset is wrapped back into 0..93 by adding 94. The next step moves
                // it up by 33 into the printable range.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        MiscUtils.appendChars(chars, builder)
        // rateDesc comes after the rebuilt label, and ')' closes the text.
        return ImageCaptureHelper.finishWithString(builder, rateDesc, ')')
    }
}
