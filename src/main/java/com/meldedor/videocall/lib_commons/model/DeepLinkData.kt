/*
 * Holds an optional deep link string from JSON, which stays null when the key is missing.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class DeepLinkData(
    @SerializedName("deeplink")
    var deeplink: String? = null
)
