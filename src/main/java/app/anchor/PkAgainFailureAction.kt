package app.anchor

import activity.appendCodeWithLabel
import app.login.appendMessageAndLog
import app.state.ErrorResult

/**
 * Logs the code and message of a failed pkAgainConnect request ([CountdownDialog]), as the other
 * owner-less failure observers do.
 */
object PkAgainFailureAction : (ErrorResult) -> Unit {
    override fun invoke(p1: ErrorResult) {
        val log = StringBuilder()
        log.append("pkAgainConnect error: code=")
        log.appendCodeWithLabel(p1.code, ".oguucig?")
        log.appendMessageAndLog(p1.message, "CountdownDialog")
    }
}
