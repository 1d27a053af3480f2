/*
 * Drives a single call from setup to teardown as a ViewModel: it stores the call's room, tag,
 * direction and timing, receives view callbacks (onReady, onStatusChanged, onEnded, onError), and
 * passes media actions to callView. onReady marks the call established. endCall is the only
 * teardown path. It runs its body once, stops the timer, reports the call, and then chooses a
 * signalling message, call record and toast from the end reason and from established and incoming.
 * roomId, callTag and extraInfo must be set before a call ends, because every message and report
 * reads them.
 */
package app.call4

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.EventReporter2
import app.analytics.call.CallEventLogger
import app.call2.CallMessageSender
import app.core3.CallEndReason
import app.core3.CallScene
import app.core3.CallStatus
import app.core3.CallType
import app.crypto.decodeText
import app.dialogs.CallStatsHolder
import app.dialogs.ChatEndCoroutine
import app.inventory.Product2
import app.monitor.CallLogger
import app.monitor.CallLogger.Action as CallAction
import app.monitor.CallPrefs
import app.monitor.CallSession
import app.monitor.CallTimer
import app.prefs2.PrefsAccess
import app.camera2.CameraController as CallEngine
import app.ui.base.BaseViewModel
import app.ui4.AppLog
import app.ui4.CallCounter
import app.ui4.Logger
import app.ui4.ResourceCopier
import app.ui4.ToastUtil
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.CallExtraInfo
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import app.internal.c4
import kotlin.math.roundToInt
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class CallController2 : BaseViewModel<Any>(), CallViewCallbacks {

    // 结束原因
    var hangUpReason: CallEndReason? = null

    /**
     * Only passed through to CallEventLogger.reportCall when the call ends.
     */
    var channelName: String? = null
    var callMediaType: CallType = CallType.VIDEO // 通话类型
    /**
     * Built from callMediaType's initial VIDEO value, so a later change to callMediaType, for
     * example in onCallInvited, leaves this object's type unchanged.
     */
    var extraInfo                           // 扩展信息
            : CallExtraInfo = CallExtraInfo(callMediaType)

    /**
     * Used as the signalling target, as the peer key in CallStatsHolder.peers, and parsed as an
     * Int in setMuted.
     */
    var roomId: String = decodeText("")     // 房间号
    var callTag: String = decodeText("")
    var incoming: Boolean = false           // 是否是被叫方
    /**
     * Set by onReady and cleared at the end of endCall; most endCall branches behave differently
     * depending on it.
     */
    var established: Boolean = false        // 是否已建立连接
    var startTime: Long = -1                // 拨打电话的开始时间
    /**
     * Only passed through to reportCall.
     */
    var sequence = -1
    val toastMessage: MutableLiveData<Int> = MutableLiveData()

    val statusListener = ActionRunnable(this, 0)

    var detectionRecord: String = decodeText("")

    val maxDetectionCount = 20

    /**
     * Cleared by onReady once the call is established.
     */
    val joinPending: AtomicBoolean = AtomicBoolean(false)

    /**
     * Filled by fetchCallStatus; observers read it through the read-only state view below.
     */
    val stateFlow = MutableStateFlow<Product2?>(null)
    val state: StateFlow<Product2?> = stateFlow.asStateFlow()
    /**
     * Makes ringback run only on the first onReady; later onReady calls only log.
     */
    val sessionStarted: AtomicBoolean = AtomicBoolean(false)
    val dismissed: AtomicBoolean = AtomicBoolean(false)
    var callView: CallEngine? = null
    /**
     * Reported next to the rounded elapsedTime in reportCall; nothing in this class changes it.
     */
    var callDuration = 0
    var ringing = false
    var recordingEnabled = false
    @set:JvmName("setMutedValue")
    var muted = false
    /**
     * Seconds as a float, rounded by getElapsedSeconds for all reports, e.g. 12.5 becomes 13.
     */
    var elapsedTime = 0f
    var volume = 0f
    var isPaused = false
    /** Raised by CallEndHandler when it records the call start of a resumed fragment; nothing reads it yet. */
    var isBusy = false

    /**
     * Guards endCall so its body runs once; nothing here sets it back to false.
     */
    var ended = false
    /**
     * Set by endCall so that the next onCallInvited is swallowed and clears the flag again.
     */
    var skipNotify = false
    /**
     * Invoked last in endCall, after established has been reset to false.
     */
    var endCallback: (() -> Unit)? = null


    /** Loads the call product of this room into stateFlow (FetchCallStatusTask); VideoCallFragment.onRefresh calls it. */
    suspend fun fetchCallStatus() {
        // FetchCallStatusTask is cast to a suspend function and invoked with null, so it runs
        // inside the caller's coroutine.
        @Suppress("UNCHECKED_CAST")
        (FetchCallStatusTask(this, null) as suspend (Any?) -> Unit).invoke(null)
    }

    override fun onReady() {
        joinPending.set(false)
        established = true

        callView?.setZoom(ResourceCopier.SECOND_ENTRY)
        callView?.setZoom(ResourceCopier.THIRD_ENTRY)

        // The first onReady calls ringback; because the flag stays set, a repeated onReady does
        // not call it again.
        if (!sessionStarted.get()) {
            sessionStarted.set(true)
            ringback()
        } else {
            AppLog.e("n", decodeShifted("fs/ecnn kuTkpiPqGpqwijOqpg{"))
        }

    }

    override fun onEnded() {
        // Marks the session as end-requested only when one is active, then ends with HangUp and a
        // null code, so no code-based toast is shown.
        if (CallSession.active) {
            CallSession.endRequested = true
        }
        AppLog.e(
            "n", decodeText(
                "qpJcpiwrEnkem *kuEcnnGuvcdnkujgf ? "
            ) + established + ". kuEqokpi ? " + incoming + ')'
        )
        endCall(CallEndReason.HangUp, null)
    }

    override fun onError() {
        // Errors are only forwarded to callView as a torch toggle; no state here changes.
        callView?.toggleTorch()
    }

    /**
     * Stops the shared sound player and flushes callView's pending work; endCall calls this before
     * its once-only guard, so every end request silences the sound.
     */
    fun ringback() {
        AVChatSoundPlayer.instance().stop()
        callView?.flushPending()

        AppLog.e("n", decodeShifted("fs/ecnn qpUvqrGhhgev 3"))
    }

    override fun onStatusChanged(code: Int, context: Context?) {
        // Marks the answer on CallSession first. An incoming call that is not paused turns the
        // speaker on from a viewModelScope coroutine, and other calls turn it on at once; both
        // paths skip this when callView is null.
        CallSession.prepareAnswer()
        CallSession.answered = true
        if (this.incoming && !this.isPaused) {
            viewModelScope.launch {
                if (callView != null) {
                    setSpeakerOn(true)
                }
            }
        } else if (callView != null) {
            setSpeakerOn(true)
        }
    }

    /**
     * The last argument is 1 when this side is the callee and 0 when it is the caller.
     */
    private fun sendCallMessage(message: String) {
        AppLog.e(
            "n", decodeShifted("ecnn ecpegn tgcuqp ") + message
        )
        CallMessageSender.sendCallMessageWithTag(
            roomId,
            callTag,
            extraInfo,
            message,
            if (incoming) 1 else 0
        )
    }

    fun endCall(reason: CallEndReason, code: Int?) {
        // Runs even on repeated calls; everything after the ended check runs only once.
        ringback()
        if (this.ended) return
        this.ended = true
        this.dismissed.set(false)
        // Counts ended calls, one increment for each controller that reaches this point.
        CallCounter.count++
        this.skipNotify = true
        hangUpReason = reason
        // Uses an empty key when extraInfo has no callTagId.
        CallPrefs.getInstance().put(
            decodeText("hkpkujEcnn"),
            extraInfo.callTagId ?: decodeText(""),
            false
        )
        CallTimer.stop()
        // Read after the timer stops; the same rounded value feeds every report in this method.
        val elapsedSeconds = getElapsedSeconds()
        AppLog.e(
            "n",
            decodeText("fs/ecnn hkpkuj ecnn 6 tgcuqp ") + reason + decodeText(".yckvUgeqpf?") + elapsedSeconds +
                    decodeText(".kuEcnnGuvcdnkujgf?") + established
        )
        CallEventLogger.reportCall(
            roomId, callTag, elapsedSeconds, callDuration, callMediaType, reason, established, incoming,
            channelName, sequence, ringing, extraInfo
        )
        callView?.resetFocus()
        if (established) {
            val tagId = extraInfo.callTagId ?: decodeText("")
            val started = CallLogger.startTimes[callTag] ?: -1L
            // Seconds since the start time recorded for this callTag, e.g. start 1000 and now 1090
            // give 90; -1 when no start time was recorded.
            val duration = if (started != -1L) System.currentTimeMillis() / 1000 - started else -1L
            CallLogger.reportCallStatus(
                callTag, CallStatus.End, duration.toInt(), System.currentTimeMillis() / 1000, roomId, tagId,
                reason, detectionRecord
            )
            val eventTracker = EventReporter2(decodeText("ecnnagpf"))
            eventTracker.putParam("ejcppgnKf", callTag)
            eventTracker.putParam("ecnnavciakf", tagId)
            eventTracker.send()
        }
        when (reason) {
            // An established call sends the hang-up message and a toast. An unanswered incoming
            // call sends a reject message and a Reject record. An unanswered outgoing call sends a
            // cancel message and a Cancel record.
            CallEndReason.HangUp -> {
                if (established) {
                    sendCallMessage(decodeText("jcpiwr"))
                    showMessage(R.string.omp)
                    val peer = roomId
                    val peers = CallStatsHolder.peers
                    // A roomId is counted only the first time it is seen in the peers set, and not
                    // at all while paused or when c4.isAnchorOrInterviewee() is true.
                    if (!peers.contains(peer) && !CallStatsHolder.paused && !c4.isAnchorOrInterviewee()) {
                        peers.add(peer)

                        // The new total is saved to prefs and logged right after it is
                        // incremented.
                        CallStatsHolder.counter =
                            CallStatsHolder.counter + 1

                        val aIValue = CallStatsHolder.counter

                        PrefsAccess.getPrefs().put(
                            aIValue,
                            decodeShifted("gpfaejcvapwo")
                        )

                        AppLog.logInfo(
                            CallStatsHolder.logTag,
                            decodeText("gpfaejcvapwo< ") + CallStatsHolder.counter + ' ' + CallStatsHolder.visible + " \n kfu< " + CallStatsHolder.peers
                        )

                        val itemCache = CallStatsHolder.job
                        // Any running job is cancelled before the new one is launched, so only the
                        // latest ChatEndCoroutine stays referenced.
                        if (itemCache?.isActive == true) {
                            CallStatsHolder.job?.cancel()
                        }
                        CallStatsHolder.job =
                            GlobalScope.launch(block = ChatEndCoroutine())
                    }
                } else if (incoming) {
                    sendCallMessage(decodeText("tglgev"))
                    CallLogger.reportCallRecord(
                        CallAction.Reject,
                        getElapsedSeconds(),
                        callTag,
                        CallEndReason.HangUp,
                        recordingEnabled,
                        roomId,
                        callMediaType,
                        extraInfo.callScene
                    )
                } else {
                    sendCallMessage(decodeText("ecpegn"))
                    CallLogger.reportCallRecord(
                        CallAction.Cancel,
                        getElapsedSeconds(),
                        callTag,
                        CallEndReason.HangUp,
                        recordingEnabled,
                        roomId,
                        callMediaType,
                        extraInfo.callScene
                    )
                }
            }
            // Sends no message. It shows the given code as a toast, and if the call was never
            // established it logs Missed for the callee or Off for the caller.
            CallEndReason.OppositeHangup -> {
                code?.let { showMessage(it) }
                if (!established) {
                    if (incoming) {
                        CallLogger.reportCallRecord(
                            CallAction.Missed,
                            getElapsedSeconds(),
                            callTag,
                            CallEndReason.OppositeHangup,
                            recordingEnabled,
                            roomId,
                            callMediaType,
                            extraInfo.callScene
                        )
                    } else {
                        CallLogger.reportCallRecord(
                            CallAction.Off,
                            getElapsedSeconds(),
                            callTag,
                            CallEndReason.OppositeHangup,
                            recordingEnabled,
                            roomId,
                            callMediaType,
                            extraInfo.callScene
                        )
                    }
                }
            }
            // Sends the hang-up message whatever the state, with a toast only for an established
            // call; OppositeOffline below does the same.
            CallEndReason.ServiceBan -> {
                sendCallMessage(decodeText("jcpiwr"))
                if (established) {
                    showMessage(R.string.omp)
                }
            }
            // Logs Missed only when the call was never established, then sends the timeout message
            // in either case.
            CallEndReason.IncomingTimeout -> {
                if (!established) {
                    CallLogger.reportCallRecord(
                        CallAction.Missed,
                        getElapsedSeconds(),
                        callTag,
                        CallEndReason.IncomingTimeout,
                        recordingEnabled,
                        roomId,
                        callMediaType,
                        extraInfo.callScene
                    )
                }
                sendCallMessage(decodeText("vkogaqwv"))
            }
            // Like IncomingTimeout, but logs a Cancel record and always shows a toast.
            CallEndReason.OutGoingTimeout -> {
                if (!established) {
                    CallLogger.reportCallRecord(
                        CallAction.Cancel,
                        getElapsedSeconds(),
                        callTag,
                        CallEndReason.OutGoingTimeout,
                        recordingEnabled,
                        roomId,
                        callMediaType,
                        extraInfo.callScene
                    )
                }
                sendCallMessage(decodeText("vkogaqwv"))
                showMessage(R.string.hq4)
            }
            // Sends the same message as the incoming-reject path and logs Cancel whatever the
            // direction or established state.
            CallEndReason.NoMoneyFinish -> {
                sendCallMessage(decodeText("tglgev"))
                CallLogger.reportCallRecord(
                    CallAction.Cancel,
                    getElapsedSeconds(),
                    callTag,
                    CallEndReason.NoMoneyFinish,
                    recordingEnabled,
                    roomId,
                    callMediaType,
                    extraInfo.callScene
                )
            }
            CallEndReason.MsgError -> {
                code?.let { showMessage(it) }
            }
            CallEndReason.OppositeOffline -> {
                sendCallMessage(decodeText("jcpiwr"))
                if (established) {
                    showMessage(R.string.omp)
                }
            }
            // Chooses the message just as HangUp does, but without records, toasts or stats.
            CallEndReason.AccountLogout, CallEndReason.UnknownFinish -> {
                if (established) {
                    sendCallMessage(decodeText("jcpiwr"))
                } else if (incoming) {
                    sendCallMessage(decodeText("tglgev"))
                } else {
                    sendCallMessage(decodeText("ecpegn"))
                }
            }
            // Established calls only send hang-up; otherwise a Cancel record is logged before the
            // reject message.
            CallEndReason.PhoneCall -> {
                if (established) {
                    sendCallMessage(decodeText("jcpiwr"))
                } else {
                    CallLogger.reportCallRecord(
                        CallAction.Cancel,
                        getElapsedSeconds(),
                        callTag,
                        CallEndReason.PhoneCall,
                        recordingEnabled,
                        roomId,
                        callMediaType,
                        extraInfo.callScene
                    )
                    sendCallMessage(decodeText("tglgev"))
                }
            }
            CallEndReason.JoinChannelTimeOut -> {
                showMessage(R.string.omr)
            }
            else -> {
            }
        }
        // Reset only after the branches above, because they read it; endCallback then sees the
        // cleared state.
        established = false
        endCallback?.invoke()
    }
    override fun setMuted(isMuted: Boolean) {
        AppLog.e(
            "n", decodeShifted("ecnn nqecn cwfkq owvg ") + isMuted)
        try {
            // setOption takes the room as an Int; a non-numeric roomId throws
            // NumberFormatException, the catch drops it, and no mute is applied.
            callView?.setOption(Integer.parseInt(roomId), isMuted)
        } catch (e: Exception) {
        }
    }

    fun onCallInvited(
        callType: CallType, fromAccid: String, fromNick: String?,
        extensions: String?, callScene: CallScene?,
    ) {
        // One invite is ignored after each endCall and consumes the flag.
        if (this.skipNotify) {
            this.skipNotify = false
            return
        }
        // The fields are assigned inside a coroutine, so they change after this method has
        // returned.
        viewModelScope.launch {
            callMediaType = callType
            roomId = fromAccid
            incoming = true
        }
    }


    /** Goes on with the call after a payment made during it (CallPaymentJob): [resume] clears the pause. */
    fun continueCall(resume: Boolean) {
        // A false argument leaves isPaused as it was.
        if (resume) {
            isPaused = false
        }
    }

    fun getElapsedSeconds(): Int {
        return elapsedTime.roundToInt()
    }

    override fun setSpeakerOn(isOn: Boolean) {
        AppLog.e("n", decodeShifted("qpUvctvXkfgqEcnn"))
        // prepare runs on every call; release only runs when the speaker is being turned on.
        callView?.prepare()
        if (isOn) {
            callView?.release()
        }
        // For interview scenes it also waits on callView's state in a viewModelScope coroutine,
        // without blocking the caller.
        if (extraInfo.callScene == CallScene.Interview) {
            viewModelScope.launch {
                callView?.awaitState()
            }
        }
    }

    override fun setVideoEnabled(isEnabled: Boolean) {
        AppLog.e(
            "n", decodeText("ecnn cwfkq owvg ") + isEnabled
        )
        // Reports the flag as an analytics event and then passes the same flag to
        // callView.setMuted.
        val analytics = EventReporter2(decodeText("xkfgqaecnnaowvg"))
        analytics.putParam(decodeText("gzv2"), isEnabled.toString())
        analytics.send()
        callView?.setMuted(isEnabled)
    }

    /**
     * The scene comes from extraInfo, so it reflects whatever extraInfo currently holds.
     */
    override fun getCallConfig(): CallScene {
        return this.extraInfo.callScene
    }

    companion object {
        /**
         * Exposed as a static method so Java callers can show a toast without an instance.
         */
        @JvmStatic
        fun showMessage(resId: Int) {
            ToastUtil.show(resId)
        }
    }
}

// Undoes the character shift of the encoded log texts
private fun decodeShifted(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only characters 33 to 127 are shifted; others, such as spaces, are copied unchanged.
        if (code <= 127 && code >= 33) {
            // Moves the code back by two within a 94-wide ring starting at 33, e.g. code 33 gives
            // (0 - 2) % 94 = -2, wrapped to 92, so the result is 125.
            var shifted = (code - 33 - 2) % 94
            // Kotlin's % keeps the sign of the dividend, so a negative remainder needs 94 added to
            // stay in the ring.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
