/*
 * Logs a failed ErrorResult: a decoded label, then the code and message, written under the same
 * encoded tag MicErrorLogger uses.
 */
package app.viewmodel

import activity.appendCodeWithLabel
import app.crypto.decodeText
import app.login.appendMessageAndLog
import app.state.ErrorResult

object MicMuteLogger : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
        val tag = "TqqoCrrn{OkeXkgyOqfgn".decodeText()
        val log = StringBuilder()
        log.append("okeCrrnkecpvNkuv gttqt< eqfg?".decodeText())
        log.appendCodeWithLabel(error.code, ".oguucig?")
        log.appendMessageAndLog(error.message, tag)
    }
}
