package app.call8

import app.crypto.MediaHelper
import app.state.ErrorResult
import app.ui4.AppLog

object UploadStatusLogger : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
        val tag = MediaHelper.stringFromVideoCall("XkfgqTgeqtfWrnqcfHtciogpv")
        // Logs code, message and the whole error, joined by hyphens, under the shared tag.
        AppLog.logError(
            tag,
            "${MediaHelper.stringFromVideoCall("igvXkfgqWrnqcfUvcvwu ")}${error.code}-${error.message}-$error"
        )
    }
}
