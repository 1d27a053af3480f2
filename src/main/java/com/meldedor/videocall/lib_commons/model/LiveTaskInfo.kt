/*
 * Gson model of a live task's daily and weekly countdowns in seconds, its status code and a
 * message.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class LiveTaskInfo(
        @SerializedName("daily_countdown_sec")
        val dailyCountDownSec: Int = 0,
        @SerializedName("weekly_countdown_sec")
        val weeklyCountDownSec: Int = 0,
        @SerializedName("task_status")
        val taskStatus: Int = 0,
        @SerializedName("msg")
        val msg: String? = ""
)
