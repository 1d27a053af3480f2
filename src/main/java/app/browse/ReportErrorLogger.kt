package app.browse

import app.state.ErrorResult
import app.ui4.AppLog

/** Error listener of the gift-box reward claim (StatusDialogFragment): logs the failure's code and message. */
object ReportErrorLogger : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
        AppLog.logError("ReportErrorLogger", "${error.code}-${error.message}")
    }
}
