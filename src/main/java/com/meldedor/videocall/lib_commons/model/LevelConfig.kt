package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * One step of a level table (cash or specie level): the level number and the icon shown for it.
 */
data class LevelConfig(
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("icon_url")
    val iconUrl: String? = null
)
