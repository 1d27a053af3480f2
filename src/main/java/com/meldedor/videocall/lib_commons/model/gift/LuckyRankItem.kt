/*
 * One lucky ranking row as Gson builds it from JSON, where the "coins" key fills the coin field
 * and user_info is optional.
 */
package com.meldedor.videocall.lib_commons.model.gift

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.UserInfo

data class LuckyRankItem(
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("coins")
    val coin: Int = 0,
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("user_info")
    val userInfo: UserInfo? = null
)
