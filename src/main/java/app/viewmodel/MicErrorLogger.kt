/*
 * Function object that logs a failed ErrorResult: a decoded label, then the error code via
 * appendCodeWithLabel, then the message through appendMessageAndLog under a decoded tag.
 */
package app.viewmodel

import activity.appendCodeWithLabel
import app.crypto.decodeText
import app.login.appendMessageAndLog
import app.state.ErrorResult

object MicErrorLogger : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
        val tag = "TqqoCrrn{OkeXkgyOqfgn".decodeText()
        val logMessage = StringBuilder()
        logMessage.append("ceegrvVcmOke gttqt< eqfg?".decodeText())
        logMessage.appendCodeWithLabel(error.code, ".oguucig?")
        logMessage.appendMessageAndLog(error.message, tag)
    }
}
