package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/** The callback info a gift message carries as JSON; GiftMessage reads recordDuration from it (0 when absent). */
data class GiftCbInfo(
    @SerializedName("record_duration")
    val recordDuration: Int = 0
)
