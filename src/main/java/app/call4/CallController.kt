package app.call4

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.adapter3.ViewTaskRunner
import app.analytics.EventReporter2
import app.call2.CallMessageSender
import app.call2.MessageHelper
import app.core3.CallEndReason
import app.core3.CallScene
import app.core3.CallType
import app.crypto.decodeText
import app.crypto.getViewModelScope
import app.monitor.CallLogger
import app.prefs2.PrefsAccess
import app.status2.CoinRefreshTask
import app.status2.CoinRepository
import app.ui.base.BaseViewModel
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.log.CharLogger
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.CallExtraInfo
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ImageCaptureHelper

/**
 * Per-call state holder. hasEnded guarantees the ending work in endCall runs at most once.
 */
open class CallController : BaseViewModel<Any?>(), CallViewCallbacks {

    var extraInfo: CallExtraInfo? = null
    var callType: Int = 0
    var getSessionInfo: String = "".decodeText()
    var onMuteChanged: String = "".decodeText()
    var extraTag: String = "".decodeText()
    var isConnected: Boolean = false
    var isCancelled: Boolean = false
    var isAccepted: Boolean = false
    var hasEnded: Boolean = false

    @JvmField var retryCount: Int = 0

    /** Told each elapsed tick by the timeout task; does nothing until a host sets one. */
    @JvmField var durationListener: DurationListener = DurationListener { }
    val videoEnabledState: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val volumeState: MutableLiveData<Int?> = MutableLiveData<Int?>()
    val endCallEvent: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    private val timeoutTask: ViewTaskRunner? = ViewTaskRunner(this, 12)
    /** The call-timeout task, for hosts that post it on [mainHandler]. */
    val timeoutRunnable: Runnable? get() = timeoutTask
    var onFinished: (() -> Unit)? = null

    final override fun onEnded() {
        val report = EventReporter2("ugtxgtaecnnajcpiwr".decodeText())
        report.putParam("vctigvawkf".decodeText(), onMuteChanged)
        report.send()
        endCall(CallEndReason.HangUp, null)
    }

    final override fun onError() {
    }

    final override fun setVideoEnabled(enabled: Boolean) {
        videoEnabledState.postValue(enabled)
    }

    /**
     * The parameter is named silent. The connecting ring plays only when it is false, using the
     * stored vibrate and sound preferences.
     */
    final override fun setSpeakerOn(silent: Boolean) {
        if (!silent) {
            AVChatSoundPlayer.instance()
                .play(
                    AVChatSoundPlayer.RingerTypeEnum.CONNECTING,
                    PrefsAccess.isVibrateEnabled(),
                    PrefsAccess.isSoundEnabled()
                )
        }
    }

    final override fun setMuted(muted: Boolean) {
    }

    final override fun onReady() {
        // endCall reads isCancelled to choose its toast and message, so it must be set before the
        // call ends.
        this.isCancelled = true
        AVChatSoundPlayer.instance().stop()
    }

    final override fun getCallConfig(): CallScene? {
        return null
    }

    override fun onStatusChanged(connectedFlag: Int, context: Context?) {
        val report = EventReporter2("ugtxgtaecnnacpuygt".decodeText())
        report.putParam("vctigvawkf".decodeText(), onMuteChanged)
        report.send()
        // Only a connected call that is not yet accepted goes on to FakeCallStarter in the
        // view-model scope. Every other state ends the call as a hang-up.
        if (isConnected && !isAccepted) {
            getViewModelScope(this).launch(block = FakeCallStarter(context, this, connectedFlag, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        } else {
            AppLog.debugTag
            AppLog.logInfo("ba", "pq rc{ rtqeguu hkpkuj".decodeText())
            endCall(CallEndReason.HangUp, null)
        }
    }

    fun endCall(endType: CallEndReason, jobToStop: Int?) {
        val message: String
        val toastText: Int

        // hasEnded is set before any side effect. A re-entrant call from a callback or sound stop
        // then returns early.
        if (hasEnded) {
            return
        }
        hasEnded = true
        AppLog.debugTag
        AppLog.logInfo("ba", "hkpkuj ecnn 6 tgcuqp ".decodeText() + endType)
        AVChatSoundPlayer.instance().stop()

        when (endType) {
            // For these reasons the message depends on state. Cancelled wins over connected, and
            // connected wins over neither.
            CallEndReason.HangUp, CallEndReason.OppositeHangup, CallEndReason.AccountLogout -> {
                if (isCancelled) {
                    // Only the remote hang-up gets its own toast string.
                    toastText =
                        if (endType == CallEndReason.OppositeHangup) R.string.omt else R.string.omp
                    ToastUtil.showLongToastResource(toastText)
                    // Only this branch passes a completion callback, which syncs the call messages
                    // after the send.
                    logAndSendMessage("jcpiwr".decodeText()) {
                        AppLog.debugTag
                        CharLogger.log(decodeChars("wrfcvg oui ecnndcem"), "ba")
                        MessageHelper.syncCallMessages(
                            onMuteChanged,
                            getSessionInfo,
                            callType
                        )
                    }
                    message = "jcpiwr".decodeText()
                } else if (isConnected) {
                    message = "tglgev".decodeText()
                    logAndSendMessage(message, null)
                } else {
                    message = "ecpegn".decodeText()
                    logAndSendMessage(message, null)
                }
            }

            CallEndReason.IncomingTimeout -> {
                message = "vkogaqwv".decodeText()
                logAndSendMessage(message, null)
            }

            // This sends the same message as an incoming timeout, but also shows a toast.
            CallEndReason.OutGoingTimeout -> {
                message = "vkogaqwv".decodeText()
                logAndSendMessage(message, null)
                ToastUtil.showLongToastResource(R.string.hq4)
            }

            CallEndReason.NoMoneyFinish -> {
                message = "ecpegn".decodeText()
                logAndSendMessage(message, null)
            }

            else -> {
                // Other reasons send no call message. The end is still logged with this text.
                message = "".decodeText()
            }
        }
        CallLogger.instance.logEnd(callType, getSessionInfo, message, onMuteChanged, extraTag)
        // Runs after logging, for every reason, and at most once per controller.
        onFinished?.invoke()
    }

    fun stopRingingAndTimers() {
        // Cancels the pending timeout and ringer. Any running coin job is replaced with a fresh
        // CoinRefreshTask job in GlobalScope, which outlives this view model.
        this.mainHandler.removeCallbacks(timeoutTask)
        AVChatSoundPlayer.instance().stop()
        CoinRepository.coinJob?.cancel()
        CoinRepository.coinJob = GlobalScope.launch(block = CoinRefreshTask(null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    fun logAndSendMessage(
        msgType: String,
        onCompleteCallback: (() -> Unit)?
    ) {
        AppLog.debugTag
        AppLog.logInfo("ba", String(decodeChars("ecnn ecpegn tgcuqp ")) + msgType)
        // The connection state goes out as 1 or 0.
        val isConnectedStatus: Int = if (isConnected) 1 else 0
        CallMessageSender
            .sendCallMessageWithTag(
                onMuteChanged,
                getSessionInfo,
                CallExtraInfo(CallType.VIDEO),
                msgType,
                isConnectedStatus,
                1,
                onCompleteCallback
            )
    }

    /**
     * The suspending step app.call3.SuspendCall resumes. No caller shows what is done with [text],
     * so it completes at once with Unit.
     */
    suspend fun process(text: String?): Any? = Unit

    companion object {
        val defaultFlags: Int = 0
    }

    /** Receives the call's elapsed tick count. */
    fun interface DurationListener {
        fun updateTimer(elapsed: Int)
    }
}

// Restores text that is kept in shifted form.
private fun decodeChars(encoded: String): CharArray {
    val chars = CharArray(encoded.length)
    for (index in 0 until encoded.length) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}
