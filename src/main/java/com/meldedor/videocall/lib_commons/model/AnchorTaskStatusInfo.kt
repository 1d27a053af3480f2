package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * 主播任务状态信息
 */
data class AnchorTaskStatusInfo(
    @SerializedName(value = "task_bonus")
    val taskBonus: LiveTaskInfo? = null,
    @SerializedName(value = "live_task")
    val liveTask: LiveTaskInfo? = null
)
