package common

import app.issue.IssueResult
import app.logupload.LogUploader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Sends the logs of a feedback (the web page's submitFeedbackId) through the log-upload
 * controller and hands its result to onResult, off the main thread.
 */
object FeedbackSubmitter {
    @JvmStatic
    fun submit(feedbackId: String, onResult: (IssueResult) -> Unit) {
        val request = LogUploader.Companion.Factory.buildRequest(feedbackId, ArrayList())
        val uploader = request.gaze as? LogUploader ?: LogUploader()
        GlobalScope.launch(Dispatchers.IO) {
            onResult(uploader.detectIssue(request))
        }
    }
}
