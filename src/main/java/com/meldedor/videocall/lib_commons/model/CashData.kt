/*
 * Gson-mapped balance record; hashCode mixes the same properties that the generated equals
 * compares, and toString hands each value to shared appending helpers along with encoded labels.
 */
package com.meldedor.videocall.lib_commons.model

import app.util.Logger.HashCombiner
import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import unnamed.TextHelper

data class CashData(
    val cash: String?,
    val specie: String?,
    @SerializedName("add_cash")
    val addCash: String?,
    @SerializedName("total_specie")
    val totalSpecie: Int,
    @SerializedName("silver_beans")
    val silverBeans: Long = 0,
) {
    /**
     * Example: with all strings null, totalSpecie 2 and silverBeans 0, the result is 0, 0, 0, then
     * 31*0+2 = 2, then 31*2+0 = 62, since Long.hashCode of 0 is 0.
     */
    override fun hashCode(): Int {
        var result = cash?.hashCode() ?: 0
        result = 31 * result + (specie?.hashCode() ?: 0)
        result = 31 * result + (addCash?.hashCode() ?: 0)
        result = 31 * result + totalSpecie
        result = 31 * result + silverBeans.hashCode()
        return result
    }

    /**
     * run returns the value of its last expression, so the final helper call supplies the finished
     * string.
     */
    override fun toString() : String = StringBuilder().run {
        append(MediaHelper.decodeText("EcujFcvc*ecuj?"))
        MiscUtils.appendDecodedPair(this, cash, ". urgekg?")
        MiscUtils.appendDecodedPair(this, specie, ". cffEcuj?")
        MiscUtils.appendDecodedPair(this, addCash, ". vqvcnUrgekg?")
        HashCombiner.appendLabeledInt(this, totalSpecie, ". uknxgtDgcpu?")
        TextHelper.appendLongAndChar(this, silverBeans, ')')
    }
}
