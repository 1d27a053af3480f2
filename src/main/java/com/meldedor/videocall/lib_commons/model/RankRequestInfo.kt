/*
 * Ranking request fields that Gson writes as code, key, me, cycle_offset and an optional page
 * object; the strings default to empty and cycleOffset to 0.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class RankRequestInfo(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("key")
    val key: String = "",
    @SerializedName("me")
    val me: String = "",
    @SerializedName("cycle_offset")
    val cycleOffset: Int = 0,
    @SerializedName("page")
    val pageInfo: PageInfo? = null,
)
