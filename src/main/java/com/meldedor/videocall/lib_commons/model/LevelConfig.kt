package com.meldedor.videocall.lib_commons.model

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName

/**
 * One step of a level table (cash or specie level): the level number and the icon shown for it;
 * iconRes holds the loaded icon (LevelIconLoader fills it) and is not part of the JSON.
 */
data class LevelConfig(
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("icon_url")
    val iconUrl: String? = null
) {
    @Transient
    var iconRes: Drawable? = null
}
