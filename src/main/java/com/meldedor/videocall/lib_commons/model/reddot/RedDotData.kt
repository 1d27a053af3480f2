/*
 * Carries one red-dot entry parsed from snake_case JSON keys; absent numbers default to zero and
 * absent strings to null.
 */
package com.meldedor.videocall.lib_commons.model.reddot

import com.google.gson.annotations.SerializedName

data class RedDotData(
    @SerializedName("uniq_id")
    val uniqId: String? = null,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("type_val")
    val typeVal: String? = null,
    @SerializedName("style")
    val style: Int = 0,
    @SerializedName("color")
    val color: String? = null
)
