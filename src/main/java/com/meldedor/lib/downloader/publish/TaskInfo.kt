package com.meldedor.lib.downloader.publish

import app.database.DownloadInfo

/**
 * What the downloader publishes about one task: its key, file, state ("PENDING", "START", "SUCCESS",
 * "ERROR"), sizes and speed text. Fields so that Java readers (TaskComparator) see them as such.
 */
class TaskInfo(
    @JvmField val taskId: String?,
    @JvmField val url: String?,
    @JvmField val fileDir: String?,
    @JvmField val fileName: String?,
    @JvmField var downloadState: String?,
    @JvmField var totalSize: Long,
    @JvmField var downloadedSize: Long,
    @JvmField val createTime: Long,
    @JvmField var finishTime: Long,
    @JvmField var errorCode: Int,
    @JvmField var errorReason: String?,
) {
    /** Speed text such as "2.5 MB/s" (DownloadSpeedUpdater writes it once a second). */
    @JvmField
    var speed: String = "0 B/s"

    override fun toString(): String =
        "TaskInfo(taskId=$taskId, url=$url, fileDir=$fileDir, fileName=$fileName, downloadState=$downloadState, " +
            "totalSize=$totalSize, downloadedSize=$downloadedSize, speed=$speed, createTime=$createTime, " +
            "finishTime=$finishTime, errorCode=$errorCode, errorReason=$errorReason)"

    companion object {
        /** The task's stored record as published info; a finished task's finish time is its last update. */
        fun from(info: DownloadInfo): TaskInfo {
            val finished = info.state == "SUCCESS" || info.state == "ERROR"
            val downloaded = if (info.state == "SUCCESS") info.contentLength else 0L
            return TaskInfo(
                info.taskKey, info.downloadUrl?.url, info.fileDir, info.fileName, info.state, info.contentLength, downloaded,
                info.createTime, if (finished) info.updateTime else 0L, info.errorCode, info.errorReason,
            )
        }
    }
}
