/*
 * Gson model for a list of ranking items plus an extend value.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * Here extend is a plain String, unlike in RankItemInfo, where extend becomes a RankExtendInfo.
 */
data class RankDataInfo(
    @SerializedName("items")
    val itemList: List<RankItemInfo> = arrayListOf(),
    @SerializedName("extend")
    val extendStr: String? = "",
)
