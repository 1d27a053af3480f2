/*
 * Holds one trader's profile as parsed by Gson, mapping snake_case JSON keys onto camelCase
 * properties; @Keep stops shrinking from renaming the fields.
 */
package com.meldedor.videocall.lib_commons.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TraderInfo(
    val uid: String,
    val nickname: String,
    @SerializedName("avatar_url")
    val avatarUrl: String,
    @SerializedName("whatsapp_number")
    val whatsappNumber: String,
    @SerializedName("user_status")
    val userStatus: Int,
    @SerializedName("share_msg")
    val shareMsg: String
)
