/*
 * Uploads logs for a feedback id and returns the outcome as a Resource. uploadLog reports a start
 * event, names the upload with a random number and the current time, and collects the plain and
 * xlog paths. It uploads the plain logs, then zips and uploads the xlogs. Status 1 means both
 * steps returned; any Exception gives status -1 with its message. LogUploadTask runs uploadLog and
 * resumes the suspended request with the Resource.
 */
package app.logupload

import app.state.Resource
import app.analytics.EventReporter
import app.util3.LogPrinter
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.random.Random

suspend fun LogUploader.uploadLog(
    userId: String,
    mainLogPathList: List<String>
): Resource<Any> {
    val result = Resource<Any>()
    try {
        val feedLinkParam = hashMapOf(
            "feedback_id" to userId,
            "page_from" to "1",
        )
        feedLinkParam["cmver"] = "1.1.3"
        EventReporter.report("fl_apm_start", feedLinkParam)

        // The prefix is drawn from 1000 to 9998, since nextInt's upper bound is exclusive, and is
        // followed by an underscore and the epoch milliseconds.
        val logName = "${Random.nextInt(1000, 9999)}_${System.currentTimeMillis()}"
        val logPathList = LogUploader.collectLogPaths(this, mainLogPathList)
        val xLogPathList = LogUploader.collectXLogPaths(this, mainLogPathList)
        // 上传普通日志
        uploadAndFeedbackNormalLog(logPathList, logName, userId)
        // 压缩上传xlog
        zipAndUploadFiles(xLogPathList, logName, userId)
        // Reached only when both uploads return without throwing; a failure in the first skips the
        // xlog upload.
        result.setStatus(1)
        result.setMessage("success")
    } catch (e: Exception) {
        LogPrinter.e(getTag(), "uploadLog, e:" + e.message, e)
        result.setMessage(e.message)
        result.setStatus(-1)
    }
    return result
}

/**
 * LogUploader.detectIssue's IO job: runs [uploadLog] for the feedback id and the given paths and
 * resumes the suspended request with its result.
 */
class LogUploadTask(
    private val continuation: CancellableContinuation<Resource<Any>>,
    completion: Continuation<*>?,
    private val uploader: LogUploader,
    private val feedbackId: String,
    private val specifyPathList: List<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // uploadLog catches Exception itself, so a failed upload still resumes the continuation,
        // with status -1.
        continuation.resume(uploader.uploadLog(feedbackId, specifyPathList))
    }
}
