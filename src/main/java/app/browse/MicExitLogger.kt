/*
 * Error callback for a mic request that sends a failure load event. Its type depends on isVideo,
 * its duration is the milliseconds since startTime, and its status is a decoded prefix plus the
 * error message.
 */
package app.browse

import analytics3.SessionTracker
import app.state.ErrorResult
import app.ui4.AppLog

class MicExitLogger(private val isVideo: Boolean, private val startTime: Long) : Function1<ErrorResult, Unit> {
    override fun invoke(error: ErrorResult) {
        val type = if (this.isVideo) decodeLiteral("qrgpaoke") else decodeLiteral("enqugaoke")
        val duration = System.currentTimeMillis() - this.startTime
        val builder = StringBuilder()
        AppLog.appendChars(decodeChars("hckn<"), builder)
        val status = builder.append(error.message).toString()
        SessionTracker.sendLoadEvent(duration, type, status)
    }
}
