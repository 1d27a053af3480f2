/*
 * Holds a decoration item's resource URL, read from item_rsc_url and empty by default.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

class DecorationConfig(
    @SerializedName("item_rsc_url")
    val itemUrl: String = ""
)
