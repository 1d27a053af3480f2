/*
 * One ranking entry from JSON: its rank, the displayed coin count and the user's UserInfo, each
 * with a default.
 */
package app.live.model

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.UserInfo

data class RankItem(
    /**
     * 第多少名
     */
    @SerializedName("rank")
    val rank: Int = 0,
    /**
     * 金币
     */
    @SerializedName("display_coins")
    val displayCoins: Int = 0,
    /**
     * 用户信息
     */
    @SerializedName("user_info")
    val userInfo: UserInfo? = null
)
