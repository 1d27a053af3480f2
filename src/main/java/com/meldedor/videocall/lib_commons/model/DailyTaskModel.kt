/*
 * Holds one daily task read by Gson: an icon, a description, and mutable collect and target
 * counters that default to zero.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class DailyTaskModel(
    @SerializedName("icon_url")
    val iconUrl: String = "",
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("collect")
    var collect: Int = 0,
    @SerializedName("target")
    var target: Int = 0
)
