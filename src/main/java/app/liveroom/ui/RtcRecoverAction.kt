/*
 * When invoked with a MicUpdateInfo, leaves the mic unless a call is active; the info's contents
 * are never read.
 */
package app.liveroom.ui

import app.live.model.MicUpdateInfo
import app.monitor.CallClientState
import kotlin.jvm.internal.Lambda

class RtcRecoverAction(@JvmField val controller: PipCallController) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(info: Any?) {
        info as MicUpdateInfo
        if (!CallClientState.isCallActive()) {
            controller.leaveMic()
        }
    }
}
