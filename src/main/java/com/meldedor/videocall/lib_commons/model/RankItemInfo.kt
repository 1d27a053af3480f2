/*
 * A single ranking entry with member, score, rank and a nested extend object; the numbers default
 * to 0 and extend to null.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class RankItemInfo(
    @SerializedName("member")
    val member: String? = "",
    @SerializedName("score")
    val score: Int = 0,
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("extend")
    val rankExtend: RankExtendInfo? = null,
)
