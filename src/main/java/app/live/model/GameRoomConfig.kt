/*
 * Holds a game room's configuration read from JSON, with each property bound to its snake_case
 * key: game and theme lists, room type, rules, status, take-mic ways, title, cover and
 * announcement.
 */
package app.live.model

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.live.GameInfo
import com.meldedor.videocall.live.data.TakeMic

/**
 * status is the only var, so it can change after parsing; it defaults to 1, while roomType
 * defaults to 0.
 */
data class GameRoomConfig(
    @SerializedName("game_list")
    val gameList: List<GameInfo> = ArrayList(),
    @SerializedName("room_type")
    val roomType: Int = 0,
    @SerializedName("rules")
    val rules: String = "",
    @SerializedName("status")
    var status: Int = 1,
    @SerializedName("theme_list")
    val themeList: List<GameInfo> = ArrayList(),
    //获取落座方式的列表
    @SerializedName("take_mic_way_list")
    val takeMicWayList: List<TakeMic>? = null,
    @SerializedName("title")
    val title:String? = "",
    @SerializedName("cover")
    val cover:String? = "",
    @SerializedName("announcement")
    val announcement:String? = ""
)
