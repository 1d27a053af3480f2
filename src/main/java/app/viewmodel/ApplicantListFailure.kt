package app.viewmodel

import activity.appendCodeWithLabel
import app.crypto.decodeText
import app.login.appendMessageAndLog
import app.state.ErrorResult

/**
 * Logs the code and message of a failed mic applicant list request (AudienceFragment), under the tag the mic
 * view model loggers share.
 */
object ApplicantListFailure : (ErrorResult) -> Unit {
    override fun invoke(p1: ErrorResult) {
        val cMsg = "TqqoCrrn{OkeXkgyOqfgn".decodeText()
        val log = StringBuilder()
        log.append("listMicApplicants error: code=")
        log.appendCodeWithLabel(p1.code, ".oguucig?")
        log.appendMessageAndLog(p1.message, cMsg)
    }
}
