/*
 * Adapts RTC engine callbacks into work for a LiveRoomBase owner. Most callbacks are empty.
 * Success and failure results are posted onto the owner's handler as tasks. Volume reports raise a
 * shared peak in LiveRtcManager and may be reported as an event. Stats set the owner's
 * hasVideoStream flag once both values are positive.
 */
package app.liveroom.ui

import app.crypto.StringTable as PhoneHelper
import app.log.Reporter
import app.live.room5.LiveRoomManager
import app.model2.ResultWrapper
import app.monitor.CallClientState
import app.monitor.NetworkState
import app.rtc2.LiveRtcManager
import app.task2.DispatchRunnable
import app.ui4.ActivityStack
import app.ui4.AppLog
import com.meldedor.videocall.pusher.cmm_interface.ILiveCallback
import io.agora.rtc2.IRtcEngineEventHandler

class LiveCallbackAdapter(@JvmField val owner: LiveRoomBase) : ILiveCallback {
    /**
     * These callbacks and the ones below them are accepted and discarded.
     */
    override fun localCameraPreview(enabled: Boolean) {}
    override fun onAudioMixingPositionChanged(position: Long) {}
    override fun onAudioMixingStateChanged(state: Int, reason: Int) {}
    override fun onAudioPublishStateChanged(channel: String, oldState: Int, newState: Int, elapsed: Int) {}
    override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {}
    override fun onConnectionStateChanged(state: Int, reason: Int) {}
    override fun onFacePositionChanged(x: Int, y: Int, faceVisible: Boolean) {}
    override fun onFailOperation(op: String, code: Int) {}
    override fun onLocalAudioPublishStateChanged(state: Int, error: Int) {}
    override fun onLocalVideoStateChanged(state: Int, error: Int) {}
    override fun onOperation(op: String, code: Int) {}
    override fun onRtcStats(appCpuUsage: Double, appMemoryUsage: Double, sysMemoryUsage: Double) {}
    override fun onUserMuteAudio(uid: Int, muted: Boolean) {}
    override fun onUserMuteVideo(uid: Int, muted: Boolean) {}
    override fun onVideoPublishStateChanged(source: io.agora.rtc2.Constants.VideoSourceType, channel: String, oldState: Int, newState: Int, elapsed: Int) {}

    override fun onSuccess(proto: Int, type: Int, s3: String?) {
        // In a float_live room, a success is dropped with an error log in three cases:
        // findPipActivity returns an activity, selveRenActive is set, or roomReady is true. Other
        // room types never take this path.
        if (owner.roomType2 == "float_live") {
            if (ActivityStack.findPipActivity() != null || PipLiveRoomController.selveRenActive || LiveRoomManager.roomReady) {
                AppLog.logError(
                    LiveRoomBase.TAG,
                    PhoneHelper.decodeText("qpUweeguu kipqtgf<cevkqp?") + proto + PhoneHelper.decodeText(".wkf?") + type
                )
                return
            }
        }
        AppLog.logInfo(
            LiveRoomBase.TAG,
            PhoneHelper.decodeText("qpUweeguu cevkqp?") + proto + PhoneHelper.decodeText(".wkf?") + type
        )
        val owner = owner
        // The task runs later on the owner's handler, carrying proto, the owner, type and a
        // trailing 0.
        owner.handler.post(DispatchTask(proto, owner, type, 0))
    }

    override fun onFailed(client: Int, severityLevel: String?) {
        // A failure that arrives while the owner is not resumed is discarded, not queued.
        if (!owner.resumed) {
            return
        }
        owner.handler.post(DispatchRunnable(owner, client, 1, severityLevel))
    }

    override fun onAudioVolumeIndication(
        videoIndex: Array<out IRtcEngineEventHandler.AudioVolumeInfo?>?,
        paddingBytes: Int
    ) {
        // sessionCount keeps the largest value seen. A value of 20 after 12 raises it to 20, and a
        // later 8 leaves it at 20.
        if (paddingBytes > LiveRtcManager.sessionCount) {
            LiveRtcManager.sessionCount = paddingBytes
        }
        // A value of 15 itself is never reported. Above 15, the volume array is reported only when
        // no call is active and isActivityActive is false.
        if (paddingBytes > 15) {
            if (!CallClientState.isCallActive() && !NetworkState.Holder.instance
                    .isActivityActive()
            ) {
                Reporter.logEvent(
                    ResultWrapper(
                        77836,
                        videoIndex
                    )
                )
            }
        }
    }

    override fun onRtcAudioVideoStats(
        p: String?,
        p1: Int,
        p2: Int,
        mode: Int,
        aId: Int
    ) {
        val has = p1 > 0 && p2 > 0
        val owner = owner
        // The flag is only set here, never cleared, so once it is true later stats do nothing. A
        // zero or negative in either value leaves it unchanged.
        if (!owner.hasVideoStream && has) {
            AppLog.logDebug(
                LiveRoomBase.TAG,
                PhoneHelper.decodeText("qpTveCwfkqXkfgqUvcvu v{rg?") + p + PhoneHelper.decodeText(
                    ".dkv?"
                ) + p1 + PhoneHelper.decodeText(".hru?") + p2
            )
            owner.hasVideoStream = true
        }
    }
}
