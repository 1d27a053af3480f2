/*
 * Holds a won amount and multiplier, plus the gift's price, which Gson maps under its own field
 * name.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class LuckyGiftWon(
    @SerializedName("won_coins")
    var wonCoins: Int = 0,      //赢得金额

    @SerializedName("won_mul")
    var wonTimes: Int = 0,      //赢得倍数

    var giftAmount: Int = 0     //礼物价格
)
