/*
 * Groups income and transfer totals, a uid and a list of DateRecordInfo entries that Gson parses
 * from the named keys. Any of these fields can be null when the key is absent.
 */
package com.meldedor.videocall.lib_commons.model.withdraw

import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

data class DetailRecordInfo(
    @SerializedName("income_total")
    val incomeTotal: Int?,
    @SerializedName("transfer_total")
    val transferTotal: Int?,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("list")
    val dateRecordInfoList: List<DateRecordInfo>?
){
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.getEncryptStr("FgvcknTgeqtfKphq*kpeqogVqvcn?"))
        // The nullable totals are appended through appendIntegerDecoded, and the list is appended
        // last together with the closing ')'.
        MiscUtils.appendIntegerDecoded(builder, incomeTotal, ". vtcpuhgtVqvcn?")
        MiscUtils.appendIntegerDecoded(builder, transferTotal, ". wkf?")
        MiscUtils.appendMiscUtils(builder, uid, ". fcvgTgeqtfKphqNkuv?")
        return MiscUtils.appendListChar(builder, dateRecordInfoList, ')')
    }
}
