/*
 * Holds promotional content, image and link values read from JSON, and Gson maps the show_guild
 * key onto showGuild.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class PopularizeModel(val content : String = "",
                           val image : String = "",
                           val link : String = "",
                           @SerializedName("show_guild")
                           val showGuild : Boolean)
