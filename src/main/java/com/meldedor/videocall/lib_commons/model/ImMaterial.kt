/*
 * Gson-mapped holder of a quick gift and quick message strings; every parameter has a default.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class ImMaterial(
    @SerializedName("quick_gift")
    var quickGift:GiftInfo = GiftInfo(),
    @SerializedName("quick_msg")
    var quickMsg:List<String> = listOf()
)
