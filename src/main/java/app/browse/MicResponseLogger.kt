/*
 * Error callback that reports a failed mic request as a timed load event. Its status is a decoded
 * prefix plus the error message, and a null message adds the text \"null\".
 */
package app.browse

import analytics3.SessionTracker
import app.crypto.StringTable
import app.state.ErrorResult

class MicResponseLogger(private val startTime: Long) : Function1<ErrorResult, Unit> {
    override fun invoke(error: ErrorResult) {
        val type = StringTable.MediaHelper.decodeText("mkemaqhhaoke")
        val duration = System.currentTimeMillis() - this.startTime
        val status = StringTable.MediaHelper.decodeText("hckn<") + error.message
        SessionTracker.sendLoadEvent(duration, type, status)
    }
}
