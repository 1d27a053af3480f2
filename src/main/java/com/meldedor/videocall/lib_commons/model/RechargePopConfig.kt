/*
 * Gson model for a recharge popup's trigger count and total limit, both defaulting to zero.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

class RechargePopConfig(
    @SerializedName("trigger_times")
    val triggerTimes: Int = 0,
    @SerializedName("total_limit")
    val totalLimit: Int = 0
){

}
