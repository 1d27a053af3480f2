/*
 * ApiResponse<Void> subtype that adds a nullable item id read from item_id.
 */
package com.meldedor.videocall.lib_commons.model

import app.http.ApiResponse
import com.google.gson.annotations.SerializedName

data class ItemIdEntity(
    @SerializedName("item_id")
    val itemId:String?
):ApiResponse<Void>()
