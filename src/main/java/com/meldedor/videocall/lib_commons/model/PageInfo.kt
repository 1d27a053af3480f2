/*
 * Gson-mapped paging window whose offset defaults to 0 and whose limit defaults to 20 items.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class PageInfo(
    @SerializedName("offset")
    val offset: Int = 0,
    @SerializedName("limit")
    val limit: Int = 20
)
