/*
 * Runs an audio-only live room: it supplies no video container, reports the camera as unavailable,
 * and drives the RTC engine's mic and mute calls from room config LiveData and from main-thread
 * EventBus events. The allRemoteMuted flag links the handlers. Code 77838 sets it, a new type-two
 * config, event 4109 and call end clear it, and the 77835 branch reads it before unmuting
 * speakers. When an engine call returns non-zero, the handlers set channelLeft, call pauseStream
 * and, for mic changes, report the failed action through MicViewModel.sendMicRequest.
 */
package app.live.ui2

import analytics3.SessionTracker
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.browse.LiveMicController as MicViewModel
import app.codec.StringDecoder
import app.errorlog.ErrorLog
import app.live.feature.TaggedEntry
import app.live.model.MicUpdateInfo
import app.live.model.OperationResult
import app.live3.EventMessage
import app.live3.LiveRoomInfo2
import app.log.Reporter
import app.log.Untracked
import app.model2.ResultWrapper
import app.monitor.CallClientState
import app.monitor.NetworkState
import unnamed.ModMath
import app.status2.UserSessionManager
import app.ui4.AppLog
import app.ui4.getString2
import app.ui4.ToastUtil
import app.call.model.AppMainEvent
import com.meldedor.videocall.R
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe as EventSubscribe

@Untracked
class LiveMicController(view: View, lifecycleOwner: LifecycleOwner) : LiveRoomController(view, lifecycleOwner, true) {
    /**
     * Set in bindView, so every handler that uses it needs bindView to have run first, or the
     * lateinit access throws.
     */
    private lateinit var micViewModel: MicViewModel
    /**
     * Whether every remote audio stream is muted. Single-speaker unmutes in the 77835 branch check
     * it, then mute-all is applied again.
     */
    private var allRemoteMuted = false

    /**
     * Returns null because this controller renders no video.
     */
    override fun createVideoContainer(): ViewGroup? = null

    override fun bindView(view: View) {
        // Scoped to the activity, so other components of the same activity share this instance.
        micViewModel = ViewModelProvider(activity!!).get(MicViewModel::class.java)
    }

    override val isCameraAvailable: Boolean get() {
        return false
    }

    override fun onPaused() {
    }

    override fun onStopped() {
    }

    override fun observeLiveData() {
        super.observeLiveData()
        // Ignores null configs and any config whose isTypeTwo is false.
        viewModel.gameInfoData.observe(owner) {
            if (it != null && it.isTypeTwo) {
                // roomConfig is stored before rejoining; onLiveRoomEvent drops every event while
                // it is still null.
                roomConfig = it
                rejoinRoom(it)
                val micList = it.micList
                val micUpdateTime = it.micUpdateAt
                AppLog.logDebug(TAG, StringDecoder.decode("uvctv okeWrfcvgCv?") + micUpdateTime + StringDecoder.decode(" ugpfTghtgujOkeUgcv<") + micList)
                // Posts the mic list under code 77835, the code whose branch below unmutes pending
                // speakers and sets the local mute, but only when the list has entries.
                if (micList != null && micList.isNotEmpty()) {
                    Reporter.logEvent(ResultWrapper(77835, MicUpdateInfo(micUpdateTime, micList)))
                }
                // The flag is cleared before posting code 77827 with success false. That branch
                // passes the false to muteAllRemoteAudioStreams, so a new config starts with
                // remote audio unmuted.
                allRemoteMuted = false
                Reporter.logEvent(ResultWrapper(77827, OperationResult(false, StringDecoder.decode("owvgauqwpfahtqoaqvjgt"))))
            }
        }
    }

    override fun onResumed() {
        super.onResumed()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onCallEnded() {
        super.onCallEnded()
        allRemoteMuted = false
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: TaggedEntry) {
        // Events that arrive before the first type-two config are dropped.
        if (roomConfig == null) return
        handleRestart(event)
        apply {
            when (event.index) {
                4099 -> {
                    pauseCall()
                    AppLog.logInfo(TAG, shiftDecode("GXGPVaNGCXGaTQQO"))
                }
                4109 -> allRemoteMuted = false
                else -> {}
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(event: AppMainEvent) {
        handleAppMainEvent(event)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(event: ResultWrapper) {
        // Every party-room code is ignored unless the room is live or private.
        if (!isLiveOrPrivate) return
        val data = event.payload
        when (event.code) {
            77825 -> {
                AppLog.logDebug(TAG, StringDecoder.decode("ciqtcVcmgpOke"))
                // With no engine the request returns with no log, report or retry.
                val engine = rtcEngine ?: return
                val result = engine.takeMic()
                SessionTracker.reportEvent(StringDecoder.decode("vcmgaoke"), result)
                AppLog.logDebug(TAG, StringDecoder.decode("ciqtcVcmgpOke tguwnv?") + result)
                // Results -1 and -7 also mark the channel as left and pause the stream. Any
                // non-zero result then sends a take request, using micId -1 when the local user
                // holds no mic.
                if (result == -1 || result == -7) {
                    AppLog.logDebug(TAG, StringDecoder.decode("ciqtcCflwuvOkeXqnwog ciqtcVcmgpOke"))
                    channelLeft = true
                    pauseStream()
                }
                if (result != 0) {
                    val localUser = roomViewModel!!.roomInfo.value?.findMicUserByRole(UserSessionManager.getStoredId(), null)
                    MicViewModel.sendMicRequest(micViewModel, StringDecoder.decode("vcmg"), localUser?.micId ?: -1, roomParams?.liveId ?: StringDecoder.decode(""))
                }
                // Only a zero result reaches the success report 77846 with true.
                if (result != 0) return
                Reporter.logEvent(ResultWrapper(77846, true))
            }
            77826 -> {
                AppLog.logDebug(TAG, StringDecoder.decode("ciqtcNgcxgOke"))
                val engine = rtcEngine ?: return
                val result = engine.leaveMic()
                SessionTracker.reportEvent(StringDecoder.decode("ngcxgaoke"), result)
                AppLog.logDebug(TAG, StringDecoder.decode("ciqtcNgcxgOke ngcxgOkeTguwnv?") + result)
                // A failed leave sends a leave request and returns. A zero result posts 77840 and
                // then 77846 with false.
                if (result != 0) {
                    val localUser = roomViewModel!!.roomInfo.value?.findMicUserByRole(UserSessionManager.getStoredId(), null)
                    MicViewModel.sendMicRequest(micViewModel, StringDecoder.decode("ngcxg"), localUser?.micId ?: -1, roomParams?.liveId ?: StringDecoder.decode(""))
                    return
                }
                Reporter.logEvent(ResultWrapper(77840, StringDecoder.decode("ngcxg")))
                Reporter.logEvent(ResultWrapper(77846, false))
            }
            77827 -> {
                if (data !is OperationResult) return
                AppLog.logDebug(TAG, StringDecoder.decode("ciqtcOwvgCnnTgoqvgCwfkq"))
                val engine = rtcEngine ?: return
                // success is the mute flag: true mutes every remote stream, false unmutes them.
                val result = engine.muteAllRemoteAudioStreams(data.success)
                SessionTracker.reportEvent(StringDecoder.decode("owvgacnnatgoqvg"), result)
                AppLog.logInfo(TAG, StringDecoder.decode("ciqtcOwvgCnnTgoqvgCwfkq tguwnv?") + result)
                if (result != 0) {
                    channelLeft = true
                    pauseStream()
                    return
                }
                // On success the same payload goes out under 77838, whose branch copies success
                // into allRemoteMuted.
                Reporter.logEvent(ResultWrapper(77838, data))
                // Unmuting everyone would also unmute pending users, so they are muted again one
                // by one, first from the room's mic list and then from pendingUserIds. id.toInt()
                // throws on a non-numeric id, which sends control to the catch.
                if (!data.success) {
                    micViewModel.forEachPendingUser(roomViewModel!!.roomInfo.value?.micList) {
                        rtcEngine?.muteRemoteAudioStream(it, true)
                    }
                    val pendingIds = micViewModel.pendingUserIds
                    if (pendingIds != null) {
                        for (id in pendingIds) {
                            try {
                                rtcEngine?.muteRemoteAudioStream(id.toInt(), true)
                            } catch (e: Exception) {
                                ErrorLog.logWithPrefix("fs/ugewtkv{HqtGcej gttqt ", StringBuilder(), e, StringDecoder.decode("zju/nqi"))
                                // Stop muting the remaining users after the first failure
                                break
                            }
                        }
                    }
                }
            }
            77828 -> {
                when (data) {
                    is MicUpdateInfo -> setLocalMute(data.changeEvent?.changeType != "on")
                    is Boolean -> setLocalMute(data)
                }
            }
            77830 -> {
                ToastUtil.showShortToast(getString2(R.string.hmq))
            }
            77835 -> {
                if (data is MicUpdateInfo) {
                    // Unmutes pending speakers in the new list unless all remote audio is muted.
                    micViewModel.forEachPendingUser(data.micList) {
                        if (!allRemoteMuted) {
                            rtcEngine?.muteRemoteAudioStream(it, false)
                        }
                    }
                    val localMicUser = roomViewModel!!.roomInfo.value?.findMicUserByRole(UserSessionManager.getStoredId(), data.micList)
                    // Local mute is left untouched while another call is active or
                    // isActivityActive reports true.
                    val invalid = CallClientState.isInCall() || NetworkState.Holder.instance.isActivityActive()
                    if (!invalid) {
                        // Not on a mic means muted, soundStatus "on" means unmuted, and any other
                        // status means muted.
                        if (localMicUser == null) rtcEngine?.muteLocalAudioStream(true)
                        else if (localMicUser.soundStatus == "on") rtcEngine?.muteLocalAudioStream(false)
                        else rtcEngine?.muteLocalAudioStream(true)
                        // Mute-all is applied again after the single unmutes so that it still
                        // holds.
                        if (allRemoteMuted) rtcEngine?.muteAllRemoteAudioStreams(true)
                    }
                }
            }
            77837 -> {
                // Skipped while paused or during another call. Only an Int payload is used, as the
                // remote stream id.
                if (!resumed) return
                if (CallClientState.isInCall()) return
                if (data is Int) {
                    val r = rtcEngine?.muteRemoteAudioStream(data, true)
                    AppLog.logInfo(TAG, shiftDecode("pq urgcmgt owvgTgoqvgCwfkqUvtgco?") + r)
                }
            }
            77838 -> {
                if (data is OperationResult) allRemoteMuted = data.success
            }
        }
    }

    /**
     * Mutes or unmutes the local mic. On success it posts 77840 with the change type. On failure
     * it marks the channel as left, pauses the stream and sends the same change type as a mic
     * request.
     */
    fun setLocalMute(needMute: Boolean) {
        AppLog.logDebug(TAG, StringDecoder.decode("ciqtcCflwuvOkeXqnwog"))
        val engine = rtcEngine ?: return
        val result = engine.muteLocalAudioStream(needMute)
        SessionTracker.reportEvent(StringDecoder.decode("cflwuvaokeaxqnwog"), result)
        AppLog.logDebug(TAG, StringDecoder.decode("ciqtcCflwuvOkeXqnwog tguwnv?") + result)
        // The literal is chosen by needMute, and the same value is reported on success and sent on
        // failure.
        val changeType = if (needMute) StringDecoder.decode("qhh") else StringDecoder.decode("qp")
        if (result == 0) {
            Reporter.logEvent(ResultWrapper(77840, changeType))
            return
        }
        AppLog.logDebug(TAG, StringDecoder.decode("ciqtcCflwuvOkeXqnwog jcpfngTgGpvgtTqqo"))
        channelLeft = true
        pauseStream()
        val localUser = roomViewModel!!.roomInfo.value?.findMicUserByRole(UserSessionManager.getStoredId(), null)
        MicViewModel.sendMicRequest(micViewModel, changeType, localUser?.micId ?: -1, roomParams?.liveId ?: StringDecoder.decode(""))
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPushRoomEvent(event: EventMessage) {
        handleEvent(event)
        apply {
            when (event.code) {
                // Only a LiveRoomInfo2 payload with isTypeTwo stops the preview and calls
                // enableAudioVideo(1, false). Other payloads are still passed to handleEvent.
                8193 -> {
                    val info = event.payload
                    if (info is LiveRoomInfo2 && info.isTypeTwo) {
                        rtcEngine?.stopPreview()
                        rtcEngine?.enableAudioVideo(1, false)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Built once as a decoded prefix followed by the simple class name.
         */
        @JvmField
        val TAG: String = shiftDecode("fs/") + LiveMicController::class.java.simpleName

        // Rotates every printable ASCII character of the literal back into place
        private fun shiftDecode(encoded: String): String {
            val chars = CharArray(encoded.length)
            for (index in encoded.indices) {
                var code = encoded[index].code
                // Only codes 33 through 127 are shifted. Space, control and non-ASCII characters
                // are copied unchanged.
                if (code <= 127 && code >= 33) {
                    var shifted = ModMath.sumMod(code, -33, -2, 94)
                    // A negative result from sumMod is moved up by 94 before the 33 offset is
                    // added back.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            return String(chars)
        }
    }
}
