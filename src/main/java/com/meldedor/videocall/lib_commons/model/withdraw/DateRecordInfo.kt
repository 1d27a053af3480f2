/*
 * Holds one record with a date, a type and an integer value. Gson fills these from the date, type
 * and value keys, and each is null when its key is absent.
 */
package com.meldedor.videocall.lib_commons.model.withdraw

import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

data class DateRecordInfo(
    @SerializedName("date")
    val date: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: Int?
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.getEncryptStr("FcvgTgeqtfKphq*fcvg?"))
        MiscUtils.appendMiscUtils(builder, date, ". v{rg?")
        MiscUtils.appendMiscUtils(builder, type, ". xcnwg?")
        // A null value is appended as "null", so toString never fails on missing data.
        return builder
            .append(value)
            .append(')')
            .toString()
    }
}
