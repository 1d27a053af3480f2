package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * 主播质量信息
 */
data class AnchorQualityInfo(
    //平均通话时长
    @SerializedName(value = "avg_call_duration")
    var avgCallDuration: String = "",
    //全平台平均通话时长
    @SerializedName(value = "avg_call_duration_of_all")
    var avgCallDurationOfAll: String = "",
    //低质通话占比
    @SerializedName(value = "low_q_rate")
    var lowQRate: String = "",
    //全平台低质通话占比
    @SerializedName(value = "low_q_rate_of_all")
    var lowQRateOfAll: String = "",
    //短通话占比
    @SerializedName(value = "short_call_rate")
    var shortCallRate: String = "",
    //今日通话次数
    @SerializedName(value = "today_call_cnt")
    var todayCallCnt: String = "",
    //最近通话平均时长
    @SerializedName(value = "latest_average_call_duration")
    var latestAverageCallDuration: String = ""
)
