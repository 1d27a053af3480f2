/*
 * Writes a mute ErrorResult to the log: a decoded prefix, the code after its label, and the
 * message, all logged through appendMessageAndLog under the shared tag string.
 */
package app.viewmodel

import activity.appendCodeWithLabel
import app.crypto.decodeText
import app.login.appendMessageAndLog
import app.state.ErrorResult

object MicMuteLogger : (ErrorResult) -> Unit {
    override fun invoke(p1: ErrorResult) {
        val cMsg = "TqqoCrrn{OkeXkgyOqfgn".decodeText()
        val xtraMsg = StringBuilder()
        xtraMsg.append("okeCrrnkecpvNkuv gttqt< eqfg?".decodeText())
        xtraMsg.appendCodeWithLabel(p1.code, ".oguucig?")
        xtraMsg.appendMessageAndLog(p1.message, cMsg)
    }
}
