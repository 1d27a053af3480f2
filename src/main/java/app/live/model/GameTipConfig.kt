/*
 * Carries a list of GameInfo entries, a tip type and an optional default game id, read from JSON.
 */
package app.live.model

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.live.GameInfo

data class GameTipConfig(
    @SerializedName("list")
    val list: List<GameInfo> = ArrayList(),
    @SerializedName("tip_type")
    val tipType: Int = 0,
    @SerializedName("default_game_id")
    val defaultGameId: String? = null
)
