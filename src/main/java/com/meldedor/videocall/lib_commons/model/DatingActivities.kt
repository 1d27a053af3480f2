/*
 * Groups optional activity offers parsed by Gson, and is Serializable so it can go through Java
 * serialization.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization succeeds only if every non-null nested activity object is Serializable too.
 */
class DatingActivities(
    @SerializedName("show_free_call_card")
    val showFreeCallCard: Boolean?,
    @SerializedName("live_gift_bag")
    val liveGiftBag: LiveGiftBag? = null,
    @SerializedName("recharge_act")
    val rechargeAct: RechargeAct? = null,
    @SerializedName("lpfr_act")
    val lpfrAct: LowPayAct? = null
) : Serializable
