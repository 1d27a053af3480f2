/*
 * Gson model of a live room theme: text and background colors, icon and background image URLs,
 * display name and id.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class LiveThemeInfo (
        @SerializedName("color")
        val color: String = "%;:86HH",
        @SerializedName("bg_color")
        val bgColor: String = "%;:86HH",
        @SerializedName("icon_url")
        val iconUrl: String = "",
        @SerializedName("background_url")
        val backgroundUrl: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("id")
        val id: String = ""
)
