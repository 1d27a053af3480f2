package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of private_group/open_action (MainApi.getLinkModel): the anchor that the opened link
 * calls (OutsideCallAction starts the call to anchorInfo.uid).
 */
data class LinkModel(
    @SerializedName("anchor_info")
    val anchorInfo: AnchorInfo
)
