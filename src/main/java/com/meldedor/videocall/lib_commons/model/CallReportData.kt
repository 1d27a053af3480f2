/*
 * Holds the coin balances, the maximum call length in seconds and the server time for a call
 * report. The three Int fields are nullable because their keys may be absent or null, while
 * servTime is a required Long.
 */
package com.meldedor.videocall.lib_commons.model

import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import unnamed.ImageCaptureHelper

data class CallReportData(
    @SerializedName("remain_coins") val remainCoins: Int?,
    @SerializedName("display_remain_coins") val displayRemainCoins: Int?,
    @SerializedName("max_call_seconds") val maxCallSecond: Int?,
    @SerializedName("serv_time") val servTime: Long
) {

    override fun toString(): String {
        // Builds the text on one StringBuilder: an encoded label first, then each nullable Int
        // passed to appendIntegerDecoded with another encoded label, and servTime appended last
        // with a closing parenthesis.
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("EcnnTgrqtvFcvc*tgockpEqkpu?"))
        MiscUtils.appendIntegerDecoded(builder, remainCoins, ". fkurnc{TgockpEqkpu?")
        MiscUtils.appendIntegerDecoded(builder, displayRemainCoins, ". oczEcnnUgeqpf?")
        MiscUtils.appendIntegerDecoded(builder, maxCallSecond, ". ugtxVkog?")
        return ImageCaptureHelper.appendLongAndChar(builder, servTime, ')')
    }
}
