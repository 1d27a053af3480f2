/*
 * Carries four integer switch and limit values that Gson reads from JSON, each 0 when not given.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys, e.g. livePreview maps to live_preview_switch.
 */
class GlobalSwitchConfig(@SerializedName("send_to_all_rank_switch") val sendToAllRankSwitch: Int = 0,
                         @SerializedName("live_preview_switch") val livePreview: Int = 0,
                         @SerializedName("vip_monthly_card_remind_switch") val vipRemind: Int = 0,
                         @SerializedName("video_browse_limit") val videoBrowseLimit: Int = 0)
