/*
 * Describes one monthly card parsed from JSON by Gson: its level, type, expiry, purchase state,
 * award lists and a deep-link target.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class MonthlyCardList(
    @SerializedName("card_level")
    val cardLevel: Double,
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("expire_at")
    var expireAt: Long,
    @SerializedName("is_purchased")
    val isPurchased: Boolean,
    @SerializedName("schedule_get_list")
    val scheduleGetList: List<ScheduleGetList>?,
    @SerializedName("total_get_list")
    val totalGet: List<TotalGet>,
    @SerializedName("today_award_list")
    val todayAwardList: ArrayList<TotalGet>,
    var tomorrowAwardList: ArrayList<TotalGet>? = null,
    @SerializedName("deeplink_type")
    val deepLinkType: Int,
    @SerializedName("deeplink_live_id")
    val deepLinkLiveId: String,
    @SerializedName("deeplink_uid")
    val deepLinkUid: String,
)
