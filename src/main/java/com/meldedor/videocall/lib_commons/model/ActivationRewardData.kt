/*
 * Models an activation reward popup as Gson reads it, with every field nullable. Its checks turn
 * nulls into defaults or false. getUserType maps popType to a label that it decodes by shifting
 * characters, and toString writes each field after a decoded label.
 */
package com.meldedor.videocall.lib_commons.model

import activity.MiscUtils
import com.google.gson.annotations.SerializedName
import app.crypto.MediaHelper
import app.login.HelperFunctions

data class ActivationRewardData(
    @SerializedName("pop_type") var popType: Int?,
    @SerializedName("pop_status") var popStatus: Int?,
    @SerializedName("pop_coins") var popCoins: Int?,
    @SerializedName("time_remaining") var timeRemaining: Int?,
    @SerializedName("is_show") var isShow: Int?,
) {
    /**
     * A null popType, or any value other than the two known types, picks the third string.
     */
    fun getUserType(): String {
        val encoded = when (popType) {
            TYPE_LOW -> "pgyarckf"
            TYPE_MID -> "wpkutcnnguarckf"
            else -> "ukngpvarckf"
        }
        // Shift every printable ASCII character to decode the label
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Characters outside 33 to 127 are copied unchanged. Inside that range, the shifted
            // offset is wrapped into 0 to 93 before 33 is added back.
            if (code <= 127 && code >= 33) {
                var shifted = HelperFunctions.shiftCode(code, -33, 2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("CevkxcvkqpTgyctfFcvc*rqrV{rg?"))
        MiscUtils.appendIntegerField(builder, popType, ". rqrUvcvwu?")
        MiscUtils.appendIntegerField(builder, popStatus, ". rqrEqkpu?")
        MiscUtils.appendIntegerField(builder, popCoins, ". vkogTgockpkpi?")
        MiscUtils.appendIntegerField(builder, timeRemaining, ". kuUjqy?")
        return builder.append(isShow).append(')').toString()
    }

    /**
     * A null popCoins counts as 0, so isCoinsValid is false for null as well as for zero or
     * negative coins.
     */
    val coinsValid: Int
        get() = popCoins ?: 0
    val timeRemainingValid: Int
        get() = timeRemaining ?: 0
    val isCountdownStatus: Boolean
        get() = popStatus == STATUS_COUNTDOWN
    val isCoinsValid: Boolean
        get() = coinsValid > 0
    val isShowDialog: Boolean
        get() = isShow == SHOW_YES

    private companion object {
        const val TYPE_LOW = 1
        const val TYPE_MID = 2
        const val STATUS_COUNTDOWN = 1
        const val SHOW_YES = 1
    }
}
