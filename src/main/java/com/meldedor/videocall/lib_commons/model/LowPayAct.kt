/*
 * Gson model of a low-price recharge offer and its allowed pay methods.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.pay.PayMethod

class LowPayAct(
    @SerializedName("lpfr_act_call_time")
    var callTime: Int = 0,

    @SerializedName("lpfr_allow_pay_method")
    var payMethods: MutableList<PayMethod> = mutableListOf(),

    @SerializedName("lpfr_act_effective_sec")
    var effectiveSec: Long = 0,

    @SerializedName("lpfr_act_type")
    var lowPriceRechargeActType: Int = 0,
) {
    /**
     * Turns the lifetime in seconds into an epoch-millisecond deadline: 60 at now 1,000,000 gives
     * 1,060,000; zero or less gives 0.
     */
    fun updateSec() {
        effectiveSec = if (effectiveSec > 0) {
            System.currentTimeMillis() + effectiveSec * 1000
        } else {
            0
        }
    }
}
