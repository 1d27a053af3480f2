/*
 * Mutable Gson model carrying a key, a recaptcha value and content text, each defaulting to an
 * empty string.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class RecaptchaModel(
    @SerializedName("key")
    var key: String="",
    @SerializedName("recaptcha")
    var recaptcha: String="",
    @SerializedName("content")
    var content: String=""
)
