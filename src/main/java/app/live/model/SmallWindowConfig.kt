package app.live.model

import com.google.gson.annotations.SerializedName

/**
 * 小窗配置
 *
 * 该类用于表示小窗配置状态和游戏列表信息。
 */
data class SmallWindowConfig(
        /**
         * 游戏列表
         */
        @SerializedName("list")
        val list: List<GameRoomConfig> = ArrayList(),

        /**
         * 小窗开关 true：打开，false：关闭
         */
        @SerializedName("small_window_switch")
        val smallWindowSwitch: Boolean = false
)
