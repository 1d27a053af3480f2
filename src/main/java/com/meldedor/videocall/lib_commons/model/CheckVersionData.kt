/*
 * Gson-mapped, Serializable set of two nullable flags and a server time, with a null-tolerant hash
 * and a text form built inline from encoded labels.
 */
package com.meldedor.videocall.lib_commons.model

import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckVersionData(
    @SerializedName("review_switch")
    val reviewSwitch: Boolean?,
    @SerializedName("scan_pay_app_switch")
    val scanPkgSwitch: Boolean?,
    @SerializedName("serv_time")
    val servTime: Long?): Serializable {
    override fun hashCode(): Int {
        var result = reviewSwitch?.hashCode() ?: 0
        result = 31 * result + (scanPkgSwitch?.hashCode() ?: 0)
        result = 31 * result + (servTime?.hashCode() ?: 0)
        return result
    }

    /**
     * apply keeps the builder as the receiver, so the trailing toString() yields the text; a null
     * field is appended as the word null.
     */
    override fun toString() : String = StringBuilder().apply {
        append(MediaHelper.decodeText("EjgemXgtukqpFcvc*tgxkgyUykvej?"))
        append(reviewSwitch)
        append(MediaHelper.decodeText(". uecpRmiUykvej?"))
        append(scanPkgSwitch)
        append(MediaHelper.decodeText(". ugtxVkog?"))
        append(servTime)
        append(')')
    }.toString()
}
