package app.status

/**
 * Copies the status into both records and clears their error fields, so any status overwrites an
 * earlier error.
 */
class StatusUpdater(val owner: CallClient, val status: String) {
    fun update() {
        // Only START and SUCCESS refresh updateTime; other statuses keep the previous time.
        if (status == "START" || status == "SUCCESS") {
            owner.downloadInfo.updateTime = System.currentTimeMillis()
        }
        owner.downloadInfo.errorReason = null
        owner.downloadInfo.errorCode = 0
        owner.downloadInfo.state = status
        owner.taskInfo.state = status
        owner.taskInfo.errorReason = null
        // The download record is updated before the task callback runs.
        owner.updateDownloadInfo(owner.downloadInfo)
        owner.taskCallback.onTaskUpdated(owner.taskInfo)
    }
}
