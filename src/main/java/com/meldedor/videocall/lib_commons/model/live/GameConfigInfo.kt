/*
 * Game settings read by Gson, with a scene mode that defaults to 0 and a currency icon string.
 */
package com.meldedor.videocall.lib_commons.model.live

import com.google.gson.annotations.SerializedName

data class GameConfigInfo(
    @SerializedName("scene_mode")
    var sceneMode: Int = 0,
    @SerializedName("currency_icon")
    var currencyIcon: String? = "",
)
