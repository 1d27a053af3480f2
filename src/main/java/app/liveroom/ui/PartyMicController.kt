/*
 * Keeps a party room's microphone and audio mute state in step with room events by driving
 * LiveRtcManager to take or leave the mic and to mute local and remote audio. EventBus delivers
 * ResultWrapper events on the main thread to onPartyRoomEvent, which dispatches by code to
 * requestMic, leaveMic, applyLocalMute and applyRemoteMute. Each of those calls the RTC manager,
 * then logs and reports the result code; a nonzero result shows the enter-room error and, for the
 * mic methods, sends a mic request through LiveMicController. The remoteMuted flag is the shared
 * state: bindView may restore it, room info changes and onDetach clear it, code 77838 sets it, and
 * onResumed and code 77835 re-apply it.
 */
package app.liveroom.ui

import app.util.Logger.HashCombiner
import activity.MiscUtils
import analytics3.SessionTracker
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.browse.LiveMicController
import app.crypto.MediaHelper
import app.live.model.MicUpdateInfo
import app.live.model.OperationResult
import app.live.room5.LiveRoomSnapshot
import app.live.room5.LiveRoomManager
import app.log.Reporter
import app.log.Untracked
import app.login.HelperFunctions
import app.model2.ResultWrapper
import app.monitor.CallClientState
import app.monitor.NetworkState
import app.rtc2.LiveRtcManager
import app.status2.UserSessionManager
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.ui4.getString2
import com.meldedor.videocall.R
import com.meldedor.videocall.live.base_comm.BaseRoomParams
import com.meldedor.videocall.live.data.LiveMicUserInfo
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode
import unnamed.CharShift

@Untracked
class PartyMicController(
    view: View,
    owner: LifecycleOwner
) : BaseRoomController(view, owner, false) {

    /**
     * Obtained in bindView, which must run before any event handler or mic method touches it, or
     * the lateinit access throws.
     */
    lateinit var partyViewModel: LiveMicController

    /**
     * Whether all remote audio should be muted. It is passed to applyRemoteMute on resume and
     * after a mic list update, and while it is true it blocks the per-user unmute in code 77835.
     */
    @JvmField
    var remoteMuted: Boolean = false

    /**
     * Set in bindView in pip mode 2 so the next onRoomInfoChanged keeps the remoteMuted value
     * restored from LiveRoomManager instead of clearing it. That call resets this flag, so only
     * one change is skipped.
     */
    @JvmField
    var skipNextStateSync: Boolean = false

    /**
     * Posted to handler in onResumed and removed in onDestroy.
     */
    @JvmField
    val updateRunnable: Runnable = androidx.appcompat.widget.TargetRunnable(this, 25)

    override fun bindView(view: View) {
        val params: BaseRoomParams? = this.roomParams
        // Only pip mode 2 restores state. In that case remoteMuted copies the current room
        // snapshot's isReady, or false when there is no current room.
        if (params != null && params.getPipMode() == 2) {
            this.skipNextStateSync = true
            val room: LiveRoomSnapshot? = LiveRoomManager.currentRoom
            this.remoteMuted = room?.isReady ?: false
        }
        // Scoped to the activity, so the same LiveMicController instance is shared by everything
        // that asks that activity's provider; activity!! throws if the controller has no activity
        // yet.
        this.partyViewModel = ViewModelProvider(this.activity!!)
            .get(LiveMicController::class.java)
        // Builds the info log text from an eight-character literal. Each character from 33 to 127
        // goes through HelperFunctions.shiftChar with -33, 2 and 94, a negative result is wrapped
        // by adding 94, and 33 is added back; other characters are copied unchanged.
        val cs = CharArray(8)
        for (index in 0 until 8) {
            var charAt: Int = "kpkvXkgy"[index].code
            if (charAt <= 127 && charAt >= 33) {
                var shifted: Int = HelperFunctions.shiftChar(charAt, -33, 2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                charAt = shifted + 33
            }
            cs[index] = charAt.toChar()
        }
        AppLog.logInfo(logTag, String(cs))
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
        // The first room info change after a pip-mode-2 bind only consumes the skip flag. Every
        // later change resets remoteMuted to false.
        if (this.skipNextStateSync) {
            this.skipNextStateSync = false
        } else {
            this.remoteMuted = false
        }
    }

    override fun onDetach() {
        // Once cleared here, remoteMuted can come back from bindView only through the pip mode 2
        // path.
        this.remoteMuted = false
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(event: ResultWrapper) {
        // Events arriving while isLiveOrPrivate is false are ignored entirely, and codes not
        // listed fall into the empty else branch.
        if (this.isLiveOrPrivate) {
            val data: Any? = event.data
            when (event.code) {
                77825 -> {
                    this.requestMic()
                }
                77826 -> {
                    // Only an explicit false Boolean leaves the mic; true, null or any other
                    // payload does nothing.
                    if (data is Boolean && !data) {
                        this.leaveMic()
                    }
                }
                77827 -> {
                    if (data is OperationResult) {
                        val result: OperationResult = data
                        // Passes shouldReport as true, so a failed mute shows the enter-room
                        // error, unlike the resume and mic-list paths.
                        this.applyRemoteMute(result.message, result.success, true)
                    }
                }
                77828 -> {
                    if (data is MicUpdateInfo) {
                        val info: MicUpdateInfo = data
                        // A null changeEvent or changeType counts as not "on", so the local stream
                        // is muted. A Boolean payload is used directly as the mute flag.
                        val type: String? = info.changeEvent?.changeType
                        this.applyLocalMute(type != "on")
                    } else if (data is Boolean) {
                        this.applyLocalMute(data)
                    }
                }
                77830 -> {
                    if (data is MicUpdateInfo) {
                        val info: MicUpdateInfo = data
                        val id: String? = info.changeEvent?.changeUid
                        // When matchesConstant accepts the change uid for UserSessionManager, the
                        // user leaves the mic and gets the hmu string as a toast.
                        if (HelperFunctions.matchesConstant(UserSessionManager, id)) {
                            this.leaveMic()
                            ToastUtil.showShortToast(getString2(R.string.hmu))
                        }
                    }
                }
                77835 -> {
                    // Skipped with an error log while a call is active or NetworkState reports its
                    // activity active, so mic list updates leave RTC audio untouched then.
                    if (!CallClientState.isCallActive() && !NetworkState.Holder.instance.isActivityActive()) {
                        if (data is MicUpdateInfo) {
                            val info: MicUpdateInfo = data
                            // Unmutes each remote id that forEachPendingUser yields from the new
                            // mic list, unless remoteMuted is set, in which case those streams are
                            // left as they are.
                            this.partyViewModel.forEachPendingUser(info.micList) { intVal: Int ->
                                if (!this.remoteMuted) {
                                    LiveRtcManager.muteRemoteAudioStream(intVal, false)
                                }
                            }
                            val roomInfo: LiveRoomInfo? = roomViewModel!!.roomInfo.getValue()
                            val user: LiveMicUserInfo? = roomInfo?.findMicUserByRole(
                                UserSessionManager.getStoredId(),
                                info.micList
                            )
                            // The user's own entry in the new mic list decides local audio. No
                            // entry mutes it, soundStatus "on" unmutes it and anything else mutes
                            // it; micStatus "taken" also calls requestMic. For example, "off" with
                            // "taken" mutes local audio and then requests the mic.
                            if (user == null) {
                                LiveRtcManager.muteLocalAudioStream(true)
                            } else {
                                if (user.soundStatus == "on") {
                                    LiveRtcManager.muteLocalAudioStream(false)
                                } else {
                                    LiveRtcManager.muteLocalAudioStream(true)
                                }
                                if (user.micStatus == "taken") {
                                    this.requestMic()
                                }
                            }
                            // Re-applies the stored remote mute state after the per-user unmutes
                            // above, without showing an error on failure.
                            this.applyRemoteMute(null, this.remoteMuted, false)
                        }
                    } else {
                        AppLog.logError(logTag, shiftBack("GXGPVaTGHTGUJaOKEaUGCV\uff0ctghtguj kipqtgf"))
                    }
                }
                77837 -> {
                    if (data is Int) {
                        val ret: Int = data
                        // Mutes the single remote stream whose id is the Int payload and logs the
                        // returned code.
                        val result: Int = LiveRtcManager.muteRemoteAudioStream(ret, true)
                        AppLog.logDebug(
                            logTag,
                            shiftBack("GXGPVaPQaOKEaUGCVaURGCMGT owvgTgoqvgCwfkqTguwnv?") + result
                        )
                    }
                }
                77838 -> {
                    // A payload that is not an OperationResult ends the handler here. Otherwise
                    // remoteMuted follows success, which applyRemoteMute fills with its mute
                    // argument when it builds this code.
                    if (data !is OperationResult) {
                        return
                    }
                    val result: OperationResult = data
                    this.remoteMuted = result.success
                }
                else -> {
                }
            }
        }
    }

    /**
     * Turns local video off before taking the mic. A result of -7 or -1 shows the enter-room
     * error, 0 logs code 77846 with true, and any nonzero result sends a mic request. For example,
     * -1 both shows the error and sends the request, while 3 only sends the request.
     */
    fun requestMic() {
        val rtcManager: LiveRtcManager = LiveRtcManager
        rtcManager.enableLocalVideo(false)
        var result: Int = rtcManager.takeMic()
        AppLog.logInfo(logTag, MediaHelper.decodeText("ciqtcVcmgpOke tguwnv?") + result)
        SessionTracker.reportEvent(MediaHelper.decodeText("vcmgaoke"), result)
        if (result == -7 || result == -1) {
            AppLog.logInfo(logTag, MediaHelper.decodeText("ciqtcVcmgpOke tgGpvgtTqqo"))
            this.showEnterRoomError()
        }
        if (result == 0) {
            Reporter.logEvent(ResultWrapper(77846, true))
        }
        if (result != 0) {
            val roomInfo: LiveRoomInfo? = roomViewModel!!.roomInfo.getValue()
            val mic: LiveMicUserInfo? = roomInfo?.findMicUserByRole(
                UserSessionManager.getStoredId(),
                null
            )
            val role: String = MediaHelper.decodeText("vcmg")
            // -1 is used when room info is missing or the user has no mic entry.
            val micId: Int = mic?.micId ?: -1
            val param: BaseRoomParams? = this.roomParams
            // When roomParams or its live id is null, the live id falls back to the decodeText
            // output.
            val liveId: String = param?.getLiveId() ?: MediaHelper.decodeText("")
            LiveMicController.sendMicRequest(this.partyViewModel, role, micId, liveId)
        }
    }

    /**
     * Leaves the mic, and channelType is updated from the room's profile label whether or not
     * leaving worked. On 0 it logs code 77840 with a literal and code 77846 with false. Otherwise
     * it shows the error and sends a mic request with its own role literal, the user's mic id or
     * -1, and the live id.
     */
    fun leaveMic() {
        var result: Int = LiveRtcManager.leaveMic()
        AppLog.logInfo(logTag, MediaHelper.decodeText("ciqtcNgcxgOke ngcxgOkeTguwnv?") + result)
        SessionTracker.reportEvent(MediaHelper.decodeText("ngcxgaoke"), result)
        val roomInfo: LiveRoomInfo? = roomViewModel!!.roomInfo.getValue()
        SessionTracker.channelType = roomInfo?.profileInfo?.takeMicWayLabel() ?: MediaHelper.decodeText("")
        if (result == 0) {
            Reporter.logEvent(ResultWrapper(77840, MediaHelper.decodeText("ngcxg")))
            Reporter.logEvent(ResultWrapper(77846, false))
        } else {
            AppLog.logInfo(logTag, MediaHelper.decodeText("ciqtcNgcxgOke tgGpvgtTqqo"))
            this.showEnterRoomError()
            val roomInfo2: LiveRoomInfo? = roomViewModel!!.roomInfo.getValue()
            val micUser: LiveMicUserInfo? = roomInfo2?.findMicUserByRole(
                UserSessionManager.getStoredId(),
                null
            )
            val micId: Int = micUser?.micId ?: -1
            val role: String = MediaHelper.decodeText("ngcxg")
            val param: BaseRoomParams? = this.roomParams
            val liveId: String = param?.getLiveId() ?: MediaHelper.decodeText("")
            LiveMicController.sendMicRequest(this.partyViewModel, role, micId, liveId)
        }
    }

    /**
     * Sets the local audio mute. The role literal is picked by mute and goes out with code 77840
     * on success, or with the mic request on failure.
     */
    fun applyLocalMute(mute: Boolean) {
        val mutedResult: Int = LiveRtcManager.muteLocalAudioStream(mute)
        AppLog.logInfo(logTag, MediaHelper.decodeText("ciqtcCflwuvOkeXqnwog tguwnv?") + mutedResult)
        SessionTracker.reportEvent(MediaHelper.decodeText("cflwuvaokeaxqnwog"), mutedResult)
        val role: String = if (mute) MediaHelper.decodeText("qhh") else MediaHelper.decodeText("qp")
        if (mutedResult == 0) {
            Reporter.logEvent(ResultWrapper(77840, role))
        } else {
            AppLog.logInfo(logTag, MediaHelper.decodeText("ciqtcCflwuvOkeXqnwog tgGpvgtTqqo"))
            this.showEnterRoomError()
            val roomInfo: LiveRoomInfo? = roomViewModel!!.roomInfo.getValue()
            val micUser: LiveMicUserInfo? = roomInfo?.findMicUserByRole(
                UserSessionManager.getStoredId(),
                null
            )
            val micId: Int = micUser?.micId ?: -1
            val param: BaseRoomParams? = this.roomParams
            val liveId: String = param?.getLiveId() ?: MediaHelper.decodeText("")
            LiveMicController.sendMicRequest(this.partyViewModel, role, micId, liveId)
        }
    }

    /**
     * Mutes or unmutes all remote audio unless a call is active, in which case it only logs. A
     * zero result builds code 77838 carrying mute and msg; a nonzero result shows the error only
     * when shouldReport is true.
     */
    fun applyRemoteMute(msg: String?, mute: Boolean, shouldReport: Boolean) {
        if (CallClientState.isCallActive()) {
            AppLog.logError(logTag, shiftBack("ciqtcOwvgCnnTgoqvgCwfkq kipqtgf.owvg?") + mute)
        } else {
            val mutedResult: Int = LiveRtcManager.muteAllRemoteAudioStreams(mute)
            AppLog.logInfo(logTag, MediaHelper.decodeText("ciqtcOwvgCnnTgoqvgCwfkq tguwnv?") + mutedResult + MediaHelper.decodeText(".owvg?") + mute)
            SessionTracker.reportEvent(MediaHelper.decodeText("owvgacnnatgoqvg"), mutedResult)
            if (mutedResult == 0) {
                Reporter.logEvent(ResultWrapper(77838, OperationResult(mute, msg)))
                // After everyone is unmuted, pending users are muted again: first the ids
                // forEachPendingUser yields from the current mic list, then each id in
                // pendingUserIds. For example, mute false with pendingUserIds [5, 9] ends with 5
                // and 9 still muted.
                if (!mute) {
                    val roomInfo: LiveRoomInfo? = roomViewModel!!.roomInfo.getValue()
                    this.partyViewModel.forEachPendingUser(roomInfo?.micList) { uid: Int -> LiveRtcManager.muteRemoteAudioStream(uid, true) }
                    val pending: ArrayList<Int>? = this.partyViewModel.pendingUserIds
                    if (pending != null) {
                        for (uid in pending) {
                            // An exception while muting one id is logged and returns, so later ids
                            // in the list are not muted.
                            try {
                                LiveRtcManager.muteRemoteAudioStream(uid, true)
                            } catch (e: Exception) {
                                HashCombiner.logWithException("fs/ugewtkv{HqtGcej gttqt ", StringBuilder(), e, MediaHelper.decodeText("zju/nqi"))
                                return
                            }
                        }
                    }
                }
            } else if (shouldReport) {
                this.showEnterRoomError()
            }
        }
    }

    fun showEnterRoomError() {
        // Reports int event 4130 only when the room status is not already "enter_room_failed".
        if (roomViewModel!!.roomStatusLive.getValue() != "enter_room_failed") {
            MiscUtils.reportIntEvent(4130)
        }
    }

    override fun onResumed() {
        // Starts updateRunnable and re-applies the stored remote mute with shouldReport false, so
        // a failure here shows no error.
        this.handler.post(this.updateRunnable)
        this.applyRemoteMute(null, this.remoteMuted, false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Removes any pending post of updateRunnable before the base controller handles destroy,
        // so it cannot run afterwards.
        this.handler.removeCallbacks(this.updateRunnable)
        super.onDestroy(owner)
    }

    companion object {
        @JvmField
        val logTag: String = shiftBack("fs/") + PartyMicController::class.java.simpleName

        // Decodes an inline literal by shifting each printable ASCII character
        private fun shiftBack(text: String): String {
            val cs = CharArray(text.length)
            for (index in text.indices) {
                var charAt: Int = text[index].code
                if (charAt <= 127 && charAt >= 33) {
                    // Works like the loop in bindView but calls CharShift.offset with -2.
                    // Characters outside 33 to 127, such as spaces and the fullwidth comma, are
                    // copied unchanged.
                    var shifted: Int = CharShift.offset(charAt, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    charAt = shifted + 33
                }
                cs[index] = charAt.toChar()
            }
            return String(cs)
        }
    }
}
