package app.bag4

import app.state.ErrorResult
import app.ui4.AppLog

/** Error listener of the bag's auto-wear switch request (BagActivity): logs the failure's code and message. */
object LogEventBuilderAlt : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
        AppLog.logError("BagActivity", "${error.code}-${error.message}")
    }
}
