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
    override fun invoke(error: ErrorResult) {
        val tag = "TqqoCrrn{OkeXkgyOqfgn".decodeText()
        val log = StringBuilder()
        log.append("listMicApplicants error: code=")
        log.appendCodeWithLabel(error.code, ".oguucig?")
        log.appendMessageAndLog(error.message, tag)
    }
}
