package app.browse

import analytics3.SessionTracker
import app.live.model.MicUpdateInfo

/**
 * Success handler attached by createMicRequest, the counterpart of [JoinLogger]: it reports the
 * time since startTime under the same event type, chosen by isVideo.
 */
class ElapsedTimeLogger(private val isVideo: Boolean, private val startTime: Long) : Function1<MicUpdateInfo?, Unit> {
    override fun invoke(info: MicUpdateInfo?) {
        val type = if (this.isVideo) decodeLiteral("dcpaoke") else decodeLiteral("tgoqxgadcpaoke")
        val duration = System.currentTimeMillis() - this.startTime
        SessionTracker.sendLoadEvent(duration, type, decodeLiteral("uweeguu"))
    }
}
