package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * Limits for live rooms sent with the user config.
 */
class LiveLimit(
    @SerializedName("chat")
    var chat: Int = 0
)
