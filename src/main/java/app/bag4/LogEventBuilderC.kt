package app.bag4

import app.state.ErrorResult
import app.ui4.AppLog

/** Error listener of the bag's package-config request (BagActivity): logs the failure's code and message. */
object LogEventBuilderC : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
        AppLog.logError("BagActivity", "${error.code}-${error.message}")
    }
}
