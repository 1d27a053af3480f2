/*
 * Gson model for a cover with a key, a url and a urlLow variant, all nullable and without
 * defaults.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class RecoCover(
    @SerializedName("key")
    val key: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("url_low")
    val urlLow: String?
)
