/*
 * Describes one granted item as read from JSON: its amount, description, display and resource
 * URLs, type strings and a validity flag. Every field is a required constructor parameter with no
 * default.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class TotalGet(
    @SerializedName("item_amount")
    val itemAmount: Int,
    @SerializedName("item_describe")
    val itemDescribe: String,
    @SerializedName("item_display_url")
    val itemDisplayURL: String,
    @SerializedName("item_rsc_type")
    val itemRscType: String,
    @SerializedName("item_rsc_url")
    val itemRscURL: String,
    @SerializedName("item_sub_type")
    val itemSubType: String,
    @SerializedName("item_type")
    val itemType: String,
    @SerializedName("item_valid")
    val itemValid: Boolean
)
