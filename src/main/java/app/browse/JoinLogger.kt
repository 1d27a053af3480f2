/*
 * Reports a failed join-style request to SessionTracker as one load event. The event carries the
 * time elapsed since startTime, a label picked by isVideo, and a decoded prefix followed by the
 * error message.
 */
package app.browse

import analytics3.SessionTracker
import app.state.ErrorResult
import app.ui4.AppLog

class JoinLogger(private val isVideo: Boolean, private val startTime: Long) : Function1<ErrorResult, Unit> {
    override fun invoke(error: ErrorResult) {
        val type = if (this.isVideo) decodeLiteral("dcpaoke") else decodeLiteral("tgoqxgadcpaoke")
        val duration = System.currentTimeMillis() - this.startTime
        val builder = StringBuilder()
        AppLog.appendChars(decodeChars("hckn"), builder)
        // A null message is appended as the text "null", because StringBuilder.append writes that
        // for a null string.
        val status = builder.append(error.message).toString()
        SessionTracker.sendLoadEvent(duration, type, status)
    }
}
