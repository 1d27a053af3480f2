package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * 子游戏的资源类
 */
class GameResources(
    @SerializedName("game_id")
    val gameId: String? = "",
    @SerializedName("game_minimize_icon")
    val gameMinimizeIcon: String? = ""
)
