/*
 * Mutable, Serializable record of one combo of lucky-gift sends to a target user. It has a
 * small-reward branch and a big-reward branch, each with an actual multiplier, a display
 * multiplier and a coin count. Every field is a var, so hashCode changes whenever a field is
 * changed. An instance used as a map key or kept in a hash set must not be changed after it is
 * added. getRealTotalLuckyGiftWonMul decides which total multiplier is shown.
 */
package com.meldedor.videocall.lib_commons.model.gift

import common.HashCombiner
import app.crypto.MediaHelper
import app.login.HelperFunctions
import app.chat.MessageHelper
import activity.MiscUtils
import java.io.Serializable

data class ComboLuckyGift(
    var targetUid: String,
    var comboId: String, //连击次数id
    var isSmallReward: Boolean = false,
    var totalLuckyGiftWonMul: Int = 0, // 总 幸运礼物中奖倍数 实际
    var totalLuckyGiftWonMulShow: Int = 0, // 总 幸运礼物中奖倍数 展示
    var totalLuckyGiftWonCoins: Int = 0, //总 幸运礼物金币
    var isBigReward: Boolean = false,
    var bigLuckyGiftWonMul: Int = 0, // 大礼物中奖倍数 实际
    var bigLuckyGiftWonMulShow: Int = 0, // 大礼物中奖倍数 展示
    var bigLuckyGiftWonCoins: Int = 0  // 大礼物中奖金币

) : Serializable {
    /**
     * Each Boolean adds 1 or 0 to the 31-based fold. The fields are taken in the same order that
     * equals checks them.
     */
    override fun hashCode(): Int {
        var result = targetUid.hashCode()
        result = 31 * result + comboId.hashCode()
        result = 31 * result + (if (isSmallReward) 1 else 0)
        result = 31 * result + totalLuckyGiftWonMul
        result = 31 * result + totalLuckyGiftWonMulShow
        result = 31 * result + totalLuckyGiftWonCoins
        result = 31 * result + (if (isBigReward) 1 else 0)
        result = 31 * result + bigLuckyGiftWonMul
        result = 31 * result + bigLuckyGiftWonMulShow
        result = 31 * result + bigLuckyGiftWonCoins
        return result
    }

    override fun toString(): String {
        // Labels are passed one step ahead of their values, and the Boolean helper is used for the
        // two reward flags. The text always ends with a closing parenthesis.
        return StringBuilder().apply {
            append(MediaHelper.decode("EqodqNwem{Ikhv*vctigvWkf?"))
            MiscUtils.appendDecodedPair(this, targetUid, ". eqodqKf?")
            MiscUtils.appendDecodedPair(this, comboId, ". kuUocnnTgyctf?")
            MessageHelper.appendBooleanAndKey(
                this,
                isSmallReward,
                ". vqvcnNwem{IkhvYqpOwn?"
            )
            HashCombiner.appendInt(this, totalLuckyGiftWonMul, ". vqvcnNwem{IkhvYqpOwnUjqy?")
            HashCombiner.appendInt(this, totalLuckyGiftWonMulShow, ". vqvcnNwem{IkhvYqpEqkpu?")
            HashCombiner.appendInt(this, totalLuckyGiftWonCoins, ". kuDkiTgyctf?")
            MessageHelper.appendBooleanAndKey(this, isBigReward, ". dkiNwem{IkhvYqpOwn?")
            HashCombiner.appendInt(this, bigLuckyGiftWonMul, ". dkiNwem{IkhvYqpOwnUjqy?")
            HashCombiner.appendInt(this, bigLuckyGiftWonMulShow, ". dkiNwem{IkhvYqpEqkpu?")
            HelperFunctions.appendIntAndChar(this, bigLuckyGiftWonCoins, ')')
        }.toString()
    }

    /**
     * Checks all ten fields, the same set that hashCode uses, and returns false at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComboLuckyGift) return false

        if (targetUid != other.targetUid) return false
        if (comboId != other.comboId) return false
        if (isSmallReward != other.isSmallReward) return false
        if (totalLuckyGiftWonMul != other.totalLuckyGiftWonMul) return false
        if (totalLuckyGiftWonMulShow != other.totalLuckyGiftWonMulShow) return false
        if (totalLuckyGiftWonCoins != other.totalLuckyGiftWonCoins) return false
        if (isBigReward != other.isBigReward) return false
        if (bigLuckyGiftWonMul != other.bigLuckyGiftWonMul) return false
        if (bigLuckyGiftWonMulShow != other.bigLuckyGiftWonMulShow) return false
        if (bigLuckyGiftWonCoins != other.bigLuckyGiftWonCoins) return false

        return true
    }

    // 按照比例计算的结果
    // 幸运礼物给用户展示的内容 1倍为单位
    fun getRealTotalLuckyGiftWonMul(): Float {
        // A positive display value is read as a multiplier scaled by 10000, so a value of 25000
        // gives 2.5. When the display value is zero or negative, the actual multiplier is returned
        // unscaled as a float, so a value of 3 gives 3.0.
        return if (totalLuckyGiftWonMulShow > 0) {
            totalLuckyGiftWonMulShow / 10000f
        } else totalLuckyGiftWonMul.toFloat()
    }
}
