package app.browse

import app.state.ErrorResult
import app.ui4.AppLog

/** Error listener of the share-to-room request (PromptDialogFragment): logs the failure's code and message. */
object ResultErrorLogger : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
        AppLog.logError("ResultErrorLogger", "${error.code}-${error.message}")
    }
}
