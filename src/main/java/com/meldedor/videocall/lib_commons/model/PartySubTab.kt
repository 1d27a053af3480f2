/*
 * Gson-mapped party sub-tab with an icon URL that defaults to empty and TransParams that default
 * to null.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

class PartySubTab(
    @SerializedName("icon_url")
    val iconUrl: String = "",
    @SerializedName("trans_params")
    val transParams: TransParams? = null
)
