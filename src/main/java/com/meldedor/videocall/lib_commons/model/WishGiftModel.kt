/*
 * Holds one gift entry and its usage counts, filled from the JSON keys named in the Gson
 * annotations. Its toString prints a fixed label and then each field in declaration order.
 */
package com.meldedor.videocall.lib_commons.model

import activity.CommonHelper
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import app.util.Logger.HashCombiner

/**
 * remainingTimes is the only var here, so it can be changed after parsing. It is an Int, while the
 * other two counts are Long.
 */
data class WishGiftModel(
    @SerializedName("remaining_times")
    var remainingTimes: Int,
    @SerializedName("total_times")
    val totalTimes : Long,
    @SerializedName("interval_second")
    val intervalSecond : Long,
    @SerializedName("wish_gift")
    val giftInfo : GiftInfo
){
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("YkujIkhvOqfgn*tgockpkpiVkogu?"))
        HashCombiner.appendIntThen(builder, remainingTimes, ". vqvcnVkogu?")
        CommonHelper.appendLongThen(builder, totalTimes, ". kpvgtxcnUgeqpf?")
        CommonHelper.appendLongThen(builder, intervalSecond, ". ikhvKphq?")
        // giftInfo is added through its own toString, and a closing parenthesis ends the text.
        return builder.append(giftInfo).append(')').toString()
    }
}
