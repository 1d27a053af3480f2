package app.anchor

import activity.appendCodeWithLabel
import app.login.appendMessageAndLog
import app.state.ErrorResult

/**
 * Logs the code and message of a failed pkAgainConnect request ([CountdownDialog]), as the other
 * owner-less failure observers do.
 */
object PkAgainFailureAction : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
        val log = StringBuilder()
        log.append("pkAgainConnect error: code=")
        log.appendCodeWithLabel(error.code, ".oguucig?")
        log.appendMessageAndLog(error.message, "CountdownDialog")
    }
}
