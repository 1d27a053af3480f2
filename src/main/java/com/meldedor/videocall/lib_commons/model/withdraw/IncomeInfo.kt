/*
 * Holds one income record read with Gson, where JSON key income_type fills incomeType, and gives
 * toString text built from decoded labels and field values, ending in ')'.
 */
package com.meldedor.videocall.lib_commons.model.withdraw

import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import unnamed.ImageCaptureHelper

data class IncomeInfo(
    val date: Long?,
    val amount: String?,
    @SerializedName("income_type")
    val incomeType: String?
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("KpeqogKphq*fcvg?"))
        // date goes straight to StringBuilder, so a null date shows as the text null.
        builder.append(date)
        builder.append(MediaHelper.decode(". coqwpv?"))
        MiscUtils.appendValueAndLabel(builder, amount, ". kpeqogV{rg?")
        return ImageCaptureHelper.appendAndClose(builder, incomeType, ')')
    }
}
