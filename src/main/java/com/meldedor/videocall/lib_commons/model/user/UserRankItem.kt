/*
 * Holds one leaderboard row read by Gson, plus a helper that builds a row from the signed-in
 * session user.
 */
package com.meldedor.videocall.lib_commons.model.user

import app.status2.UserSessionManager
import com.google.gson.annotations.SerializedName

data class UserRankItem(
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("show_rank") val showRank: Boolean = false
) {
    companion object {
        // 排行榜, Test
        fun addTest(): UserRankItem {
            val userInfo = UserSessionManager.getUserInfo()
            // With no session user every field comes out null; showRank is always false here.
            return UserRankItem(
                userInfo?.getUid(),
                userInfo?.getAvatarUrl(),
                userInfo?.getNickName(),
                false
            )
        }
    }
}
