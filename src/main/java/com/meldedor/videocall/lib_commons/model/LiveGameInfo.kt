package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/** The game an anchor is playing in a live room, with the images shown for it on the live wall. */
class LiveGameInfo(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("bg_url")
    var bgUrl: String? = null,
    @SerializedName("theme_bg_outside_url")
    var themeBgOutsideUrl: String? = null
)
