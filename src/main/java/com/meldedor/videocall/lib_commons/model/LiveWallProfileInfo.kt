/*
 * Gson model of a live room's title, cover and announcement; title and cover may be null.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class LiveWallProfileInfo(
        @SerializedName("title")
        val title: String? = "",
        @SerializedName("cover")
        val cover: String? = "",
        @SerializedName("announcement")
        val announcement: String = ""
)
