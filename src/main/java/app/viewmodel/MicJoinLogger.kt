/*
 * Logs a failed ErrorResult as a decoded label plus code and message. Its encoded tag differs from
 * the one the other four loggers share.
 */
package app.viewmodel

import activity.appendCodeWithLabel
import app.crypto.decodeText
import app.login.appendMessageAndLog
import app.state.ErrorResult

object MicJoinLogger : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
        val tag = "EqpvtkdwvkqpTcpmXkgyOqfgn".decodeText()
        val log = StringBuilder()
        log.append("igvNkuvKpeqogDgcpu gttqt< eqfg?".decodeText())
        log.appendCodeWithLabel(error.code, ".oguucig?")
        log.appendMessageAndLog(error.message, tag)
    }
}
