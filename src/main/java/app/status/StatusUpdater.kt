/*
 * Applies a new status to a download task. It clears the error on the task record and task info,
 * stamps the update time for START or SUCCESS, saves the record, then notifies the task runner.
 */
package app.status

import app.download3.HttpDownloadTask

class StatusUpdater(val owner: HttpDownloadTask, val status: String) {
    fun update() {
        if (status == "START" || status == "SUCCESS") {
            owner.taskRecord.updateTime = System.currentTimeMillis()
        }
        owner.taskRecord.errorReason = null
        owner.taskRecord.errorCode = 0
        owner.taskRecord.state = status
        owner.taskInfo.downloadState = status
        owner.taskInfo.errorReason = null
        owner.updateRecord(owner.taskRecord, false)
        owner.taskRunner.onStateChanged(owner.taskInfo)
    }
}
