package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Timing of the live gift bag offer, in seconds; 0 means the caller's default.
 */
class LiveGiftBag(
    @SerializedName("stay_second")
    var staySecond: Int = 0,
    @SerializedName("pay_second")
    var paySecond: Int = 0
) : Serializable
