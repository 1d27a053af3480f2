/*
 * Groups TraderInfo entries with a discount read as a string from discount_percentage.
 */
package com.meldedor.videocall.lib_commons.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TraderModel(
    val list: List<TraderInfo>,
    @SerializedName("discount_percentage")
    val discount: String
)
