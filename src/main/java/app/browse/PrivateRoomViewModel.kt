/*
 * Holds the state of a one-to-one private room call and reports call actions to the server.
 * Setting roomInfo publishes the peer to peerInfo, and the room id, the default report id and the
 * timing values are read from roomInfo. onAction logs timing metrics, then sends the action
 * through AccountHolder.account up to three times. A successful begin report replaces any
 * coroutine started by startPolling with a repeating Timer task. UI events go through eventSource
 * and reach collectors of events, and onCleared stops both kinds of polling.
 */
package app.browse

import activity.DebugLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow3.EmitCoroutine
import app.flow3.ReplayFlow
import app.flow3.SharedEventFlow
import app.model2.LabeledText
import app.monitor.NetworkState
import app.net.result.Failure
import app.net.result.Success
import notify.ActionCodeSource
import notify.EndReasonSource
import notify.PrivateRoomAgoraReportAction
import app.privateroom3.AccountHolder
import app.rtc2.RtcCallController
import app.crypto.decodeText
import app.status2.UserSessionManager
import app.logging.LogOutline
import app.ui4.AppLog
import app.util.defaults.DefaultParams
import com.google.gson.JsonObject
import com.meldedor.videocall.data.model.privat.PrivateRoomCallInfo
import com.meldedor.videocall.data.model.privat.PrivateRoomUserInfo
import java.util.Timer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import unnamed.Rotation

// Maps each printable ASCII character back through the rotation used for stored text.
private fun unscramble(text: String): String {
    // Characters outside codes 33..127 are copied unchanged. Those inside are moved through
    // Rotation.offset, wrapped back into 0..93 when negative, and shifted up by 33 again.
    val chars = CharArray(text.length)
    for (index in text.indices) {
        var code = text[index].code
        if (code <= 127 && code >= 33) {
            var shifted = Rotation.offset(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

class PrivateRoomViewModel : ViewModel() {

    var isFeatureEnabled = false
    var roomInfo: PrivateRoomCallInfo? = null
        set(value) {
            field = value
            peerInfo.value = value?.peerInfo
        }

    /** The other side of the call, from [roomInfo] (PrivateRoomFragment2 shows its name and avatar). */
    val peerInfo = MutableStateFlow<PrivateRoomUserInfo?>(null)

    /**
     * The Timer runs the call-info poll started after a successful begin report. Only this
     * instance is cancelled later, so it must always hold the latest Timer.
     */
    var timer: Timer? = null
    /**
     * This is the status poll coroutine from startPolling. It is cancelled when a new poll starts,
     * when begin succeeds and in onCleared.
     */
    var job: Job? = null
    /**
     * This is set just before a begin report, and every later report sends it as its call time.
     */
    var lastActionTime: Long = 0
    var lastSyncTime: Long = 0
    var callStartTime: Long = 0
    var baseTime: Long = 0
    var isActive: Boolean = false

    val lock = RtcCallController()

    /**
     * The stored id is read once, at construction, and is not refreshed if the session changes
     * later.
     */
    val localUserId: String = UserSessionManager.getStoredId()

    val eventSource = SharedEventFlow<LabeledText>()
    /**
     * Sharing starts lazily with no replay, so a collector only receives events emitted after it
     * subscribes. Earlier events are not delivered to it.
     */
    val events: SharedFlow<LabeledText> = eventSource.shareIn(
        viewModelScope, SharingStarted.Lazily, 0
    )
    /**
     * The lazy value is computed on first access and then fixed. If it is read before roomInfo is
     * set, it stays null.
     */
    val lazyRoomId = lazy { roomInfo?.selfInfo }

    companion object {
        val LOG_TAG = unscramble("zju/") + PrivateRoomViewModel::class.java.simpleName

        private const val DEFAULT_POLL_PERIOD_MS = 5000L

        fun isNetworkEnabled(): Boolean {
            return NetworkState.holder.value.connected.get()
        }
    }

    /**
     * An empty string stands for "no room" when roomInfo or its channel is null.
     */
    val roomId get() = roomInfo?.channel ?: ""

    /**
     * Like lazyRoomId, this keeps whatever roomInfo held at its first access.
     */
    val lazyRoomName = lazy { roomInfo?.peerInfo }

    /**
     * The field is volatile so that a write from another thread is seen here. The Timer takes the
     * period once, at schedule time, so a change does not affect a Timer that is already running.
     */
    @Volatile
    var POLL_PERIOD_MS = DEFAULT_POLL_PERIOD_MS

    fun startPolling(roomId: String) {
        val instanceCount = RtcCallController.instanceCount

        AppLog.logDebug(LOG_TAG, decodeText("jgctvdgcv vkog<") + POLL_PERIOD_MS + 
            decodeText(".ecnnKf<") + roomId + decodeText(".nkxgOczXqnwog?") + instanceCount)

        // Any previous poll is cancelled first, so repeated calls leave one poll coroutine from
        // this method.
        job?.cancel()
        job = viewModelScope.launch(block = CallStatusPollJob(roomId, this, instanceCount))
    }

    /**
     * viewModelScope is cancelled by the framework, but the Timer runs on its own thread and has
     * to be stopped explicitly.
     */
    override fun onCleared() {
        timer?.cancel()
        job?.cancel()
        job = null

        AppLog.logInfo(LOG_TAG, unscramble("engct"))
    }

    fun getDuration(): Long {
        return roomInfo?.peerUid ?: 0L
    }

    /**
     * The given id is compared with the callee's uid as text, so isLocalCallee is true only when
     * the stored session id matches the callee.
     */
    fun isLocalUser(userId: String): Boolean {
        return userId == roomInfo?.calleeInfo?.userInfo?.uid.toString()
    }

    fun isLocalCallee(): Boolean {
        return isLocalUser(localUserId)
    }

    fun onAction(
        action: ActionCodeSource, 
        mode: EndReasonSource = EndReasonSource.PRIVATE_ROOM_END_REASON_NONE,
        customRoomId: String = roomInfo?.roomCallId ?: ""
    ) {
        when (action) {
            ActionCodeSource.PRIVATE_ROOM_ACTION_BEGIN -> {
                // Example: if callStartTime was set 1500 ms ago and roomInfo.startTs 4000 ms ago,
                // then diff is 1500 and interval is 4000. Without roomInfo, interval is 0.
                val diff = System.currentTimeMillis() - callStartTime
                val interval = if (roomInfo != null) {
                    (System.currentTimeMillis() - (roomInfo?.startTs ?: 0L))
                } else {
                    0L
                }

                // This is recorded before the report coroutine starts, because each attempt reads
                // lastActionTime as its call time.
                lastActionTime = System.currentTimeMillis()
                
                emitEvent(LabeledText(decodeText("gxgpvadgikp")))

                val beginJson = JsonObject().apply {
                    addProperty(decodeText("equvavu"), interval)
                    addProperty(decodeText("kpkvavu"), diff)
                }
                DefaultParams.logWithDefaults(
                    decodeText("rtkxcvgadgikp"),
                    params = try {
                        beginJson.toString()
                    } catch (e: Exception) {
                        // If serialization fails, the metric is still logged, with empty params.
                        LogOutline.logError("g<", StringBuilder(), e, decodeText("zju/luqp")); ""
                    }
                )
            }

            ActionCodeSource.PRIVATE_ROOM_ACTION_PREPARE -> {
                // This is measured from the same callStartTime as the begin metric, so both values
                // share one reference point.
                val prepDuration = System.currentTimeMillis() - callStartTime
                val prepareJson = JsonObject().apply {
                    addProperty(decodeText("equvavu"), prepDuration)
                }
                DefaultParams.logWithDefaults(
                    decodeText("rtkxcvgartgrctg"),
                    params = try {
                        prepareJson.toString()
                    } catch (e: Exception) {
                        LogOutline.logError("g<", StringBuilder(), e, decodeText("zju/luqp")); ""
                    }
                )
            }

            else -> {}
        }

        // A hang-up report gets a fresh IO scope that nothing here cancels, so it can finish after
        // the view model is cleared and viewModelScope is cancelled.
        val targetScope = if (action == ActionCodeSource.PRIVATE_ROOM_ACTION_HANGUP) {
            CoroutineScope(kotlinx.coroutines.Dispatchers.IO)
        } else {
            viewModelScope
        }

        targetScope.launch {
            // The attempts run back to back with no delay. Success returns at once, while a
            // failure or thrown exception moves on to the next attempt.
            for (attempt in 0 until 3) {
                AppLog.logInfo(
                    LOG_TAG,
                    decodeText("tgrqtv cevkqp<") + action + decodeText(".tqqoEcnnKf<") + customRoomId
                )

                try {
                    val userId = AccountHolder.account
                    // Every attempt sends the same call time, but each one takes a new event time.
                    val callTime = lastActionTime
                    val eventTime = System.currentTimeMillis()
                    
                    val result = userId.joinRoomCall(
                        customRoomId,
                        action,
                        callTime,
                        eventTime,
                        mode,
                        ""
                    )

                    when {
                        result is Success<*> -> {
                            val callInfo = result.value
                            if (action == ActionCodeSource.PRIVATE_ROOM_ACTION_BEGIN) {
                                val heartJson = JsonObject().apply {
                                    // The attempt index (0, 1 or 2) records how many failures came
                                    // before this success.
                                    addProperty(decodeText("tgrgcvavkogu"), attempt)
                                }
                                DefaultParams.logWithDefaults(
                                    decodeText("rtkxcvgajgctv"),
                                    params = try {
                                        heartJson.toString()
                                    } catch (e: Exception) {
                                        AppLog.logError(decodeText("zju/luqp"), decodeText("g<") + e)
                                        decodeText("")
                                    }
                                )

                                // Both pollers are stopped before the new Timer is created, so a
                                // successful begin leaves only the Timer task running.
                                timer?.cancel()
                                job?.cancel()
                                job = null
                                
                                // The first run is immediate (delay 0), and later runs repeat
                                // every POLL_PERIOD_MS, which is 5000 ms by default.
                                Timer().also { timer = it }
                                    .schedule(CallInfoPollTask(this@PrivateRoomViewModel), 0L, POLL_PERIOD_MS)
                            }

                            if (action == ActionCodeSource.PRIVATE_ROOM_ACTION_HANGUP) {
                                emitEvent(LabeledText(unscramble("gxgpvajcpiawr")))
                            }
                            return@launch
                        }

                        // A failure caused by cancellation matches no branch. It is not logged,
                        // and the loop simply continues.
                        result is Failure<*> && result.throwable !is CancellationException -> {
                            if (action == ActionCodeSource.PRIVATE_ROOM_ACTION_BEGIN) {
                                val errorJson = JsonObject().apply {
                                    addProperty(decodeText("tgrgcvavkogu"), attempt)
                                }
                                DefaultParams.logWithDefaults(
                                    decodeText("rtkxcvgadgikpagttqt"),
                                    try {
                                        errorJson.toString()
                                    } catch (e: Exception) {
                                        AppLog.logError(decodeText("zju/luqp"), decodeText("g<") + e)
                                        decodeText("")
                                    }
                                )
                            }

                            // The event is emitted only after the third failed attempt. Together
                            // with the success branch, this means a hang-up emits it exactly once,
                            // whether the report succeeds or every attempt fails.
                            if (action == ActionCodeSource.PRIVATE_ROOM_ACTION_HANGUP && attempt == 2) {
                                emitEvent(LabeledText(unscramble("gxgpvajcpiawr")))
                            }

                            AppLog.logInfo(
                                LOG_TAG,
                                decodeText("tgrqtv gttqt cevkqp<") + action + decodeText(".oui<") + result.throwable.message
                            )
                        }
                    }
                } catch (e: Exception) {
                    AppLog.logInfo(
                        LOG_TAG,
                        decodeText("tgrqtv gttqt cevkqp<") + action + decodeText(".oui<") + e.message
                    )
                }
            }
        }
    }

    /**
     * The launch is bound to viewModelScope, so clearing the view model cancels a pending update.
     * A success result needs no further handling.
     */
    fun endRoom(action: PrivateRoomAgoraReportAction) {
        viewModelScope.launch {
            val result = AccountHolder.account.updateRoomSettings(action)
            when {
                result is Success<*> -> {}

                result is Failure<*> && result.throwable !is CancellationException -> {
                    val msg = result.throwable.message
                    AppLog.logError(LOG_TAG, unscramble("tgrqtv ciqtc g<") + msg)
                }
            }
        }
    }

    fun emitEvent(event: LabeledText) {
        try {
            // The event is sent from ReplayFlow.defaultScope instead of the caller's scope, so emitting
            // does not depend on the caller's lifecycle.
            ReplayFlow.defaultScope.launch(block = EmitCoroutine(eventSource, event, null) as suspend CoroutineScope.() -> Unit)
        } catch (e: Exception) {
            // Cancellation of the emit is logged through DebugLogger, and every other exception is
            // logged as an error with its message.
            if (e is CancellationException) {
                DebugLogger.logCharArray(unscramble("ejcppgn enqug").toCharArray(), LOG_TAG)
            } else {
                val errMsg = unscramble("gxgpv ugpf hckn g<") + e.message
                AppLog.logError(LOG_TAG, errMsg)
            }
        }
    }
}
