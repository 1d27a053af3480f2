/*
 * Holds matching data parsed by Gson, including a price, picture URLs, a free-chance count, and an
 * online_anchor count stored as anchorCnt.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MatchBaseInfo(
    @SerializedName("price")
    var price: Int,

    @SerializedName("pics_on_earth")
    var picsOnEarth: ArrayList<String> = arrayListOf(),

    @SerializedName("free_chance")
    var freeChance: Int = 0,

    @SerializedName("online_anchor")
    var anchorCnt: Int = 0,
)
