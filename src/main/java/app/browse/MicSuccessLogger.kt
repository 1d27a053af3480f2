/*
 * Success callback that sends one load event with a fixed decoded type and status and the
 * milliseconds since startTime, and it ignores its MicUpdateInfo argument.
 */
package app.browse

import analytics3.SessionTracker
import app.crypto.StringTable
import app.live.model.MicUpdateInfo

class MicSuccessLogger(private val startTime: Long) : Function1<MicUpdateInfo?, Unit> {
    override fun invoke(it: MicUpdateInfo?) {
        val type = StringTable.MediaHelper.decodeText("mkemaqhhaoke")
        val duration = System.currentTimeMillis() - this.startTime
        val status = StringTable.MediaHelper.decodeText("uweeguu")
        SessionTracker.sendLoadEvent(duration, type, status)
    }
}
