package app.chat8

import app.state.ErrorResult
import app.ui4.AppLog

/** Logs a failure of the follow-up call sent after a failed payment. */
object ErrorLogCallback : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
        AppLog.log("PayDialogFragment", "sendProvokeCall error: code=${error.code}, message=${error.message}")
    }
}
