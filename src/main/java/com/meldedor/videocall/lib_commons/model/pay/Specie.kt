package com.meldedor.videocall.lib_commons.model.pay

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The specie (earnings) a reward reply brought, as action/reply_reward returns it. */
data class Specie(
    @SerializedName("specie_incr")
    val specieIncr: String? = null
) : Serializable
