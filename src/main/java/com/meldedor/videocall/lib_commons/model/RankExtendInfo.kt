/*
 * Extra data nested under RankItemInfo's extend key: avatar URL, nickname and an optional BizInfo.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class RankExtendInfo(
    @SerializedName("avatar")
    val avatarUrl: String? = "",
    @SerializedName("nick")
    val nickName: String? = "",
    @SerializedName("biz")
    val biz: BizInfo? = null,
)
