/*
 * Holds one withdrawal record whose wd_amount and pay_type keys map to camel-case fields; every
 * field is nullable. toString writes decoded labels with each value in constructor order and ends
 * with ')'.
 */
package com.meldedor.videocall.lib_commons.model.withdraw

import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import unnamed.ImageCaptureHelper

data class WithDrawInfo(val ctime: Long?,
                   @SerializedName("wd_amount")
                   val wdAmount: String?,
                   @SerializedName("pay_type")
                   val payType: String?,
                   val status: String?,
                   val reason: String?) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("YkvjFtcyKphq*evkog?"))
        // ctime is a Long appended directly, so a null one shows as null.
        builder.append(ctime)
        builder.append(MediaHelper.decode(". yfCoqwpv?"))
        MiscUtils.appendValueAndLabel(builder, wdAmount, ". rc{V{rg?")
        MiscUtils.appendValueAndLabel(builder, payType, ". uvcvwu?")
        MiscUtils.appendValueAndLabel(builder, status, ". tgcuqp?")
        // reason is the last field, so it is the one followed by ')'.
        return ImageCaptureHelper.appendAndClose(builder, reason, ')')
    }
}
