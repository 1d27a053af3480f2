/*
 * Base screen for an active video call. onInit binds it to an activity-wide CallController2 and
 * registers listeners, and onFinish caches the two view containers. When the engine-init action
 * arrives, handleEvent copies call data from the state model and remote config into that
 * controller, then builds a proxied RtcEngine over those containers. Later EventBus messages for
 * logout, remote cancel or error end the call through the controller, and onDestroy tears the call
 * down. Subclasses only supply the engine event handler.
 */
package app.call.control

import android.text.TextUtils
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.call4.CallController2
import app.call4.NoOpBooleanAction
import app.call.model.CallRecord
import app.call.model.LogoutEvent
import app.call.state.CallState
import app.core3.CallEndReason
import app.core3.CallScene
import app.core3.CallStatus as SignalStatus
import app.crypto.StringTable
import app.log.CharLogger
import app.log.Reporter
import app.math.MathUtils
import app.monitor.CallLogger
import app.preview.PreviewBinder
import app.proxy.ProxyHandler
import app.proxy.ServiceWrapper
import app.ringer.RemoteConfigClient
import app.camera2.CameraController as RtcEngine
import app.rtc.events.RtcCallManager
import app.rtc.events.VideoConfig2
import app.rtc2.VideoConfig
import app.rtc2.VideoSettings
import app.status2.CoinRepository
import app.status2.CoinRefreshTask
import app.status2.UserSessionManager
import app.chars.CharArrays
import app.ui.base.BaseLifecycleHandler
import app.ui4.AppLog
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.R
import com.meldedor.videocall.thirdlib.agora_ui.handler.AgoraVideoEventHandler
import com.meldedor.videocall.thirdlib.agora_ui.receiver.CallStateMonitor
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import unnamed.CharShift

// Turns an encoded text back into its characters by rotating the printable ASCII range.
internal fun decodeShifted(text: String): CharArray {
    // Characters outside 33..127, such as spaces, are copied unchanged; only characters in that
    // range go through CharShift.shift with the arguments shown.
    val chars = CharArray(text.length)
    for (index in text.indices) {
        var code = text[index].code
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.shift(code, -33, -2, 94)
            // Adding 94 once lifts a negative result back up, and the 33 offset is then restored.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}

/**
 * State comes from the inherited model of type CallState, which every branch below reads
 * null-safely or with !!.
 */
abstract class CallFragment2 : BaseLifecycleHandler<CallState>() {

    /**
     * Tag for the logs written by handleEvent and registerMsg.
     */
    val logTag4 = String(decodeShifted("CXEcnnEqorqpgpv"))
    /**
     * The same instance must be passed to CallStateMonitor both when registering in onInit and
     * when removing in onDestroy.
     */
    val eventListener = CallEventObserver(this)
    /**
     * Stays null until initViewModel runs from onInit, so every later use goes through ?. or let.
     */
    var viewModel: CallController2? = null
    /**
     * Both containers are only looked up in onFinish; if the init event comes first, the preview
     * binding is skipped and the engine config gets null containers.
     */
    var videoContainer: ViewGroup? = null
    var controlsContainer: ViewGroup? = null
    val callStarted = AtomicBoolean(false)

    override fun onFinish() {
        super.onFinish()
        videoContainer = view?.findViewById<ViewGroup>(R.id.jpq)
        controlsContainer = view?.findViewById<ViewGroup>(R.id.ji1)
    }

    /**
     * activity!! throws if the fragment is not attached. Scoping the provider to the activity
     * means other fragments of that activity get the same controller instance.
     */
    fun initViewModel() {
        val viewModelProvider = ViewModelProvider(activity!!)
        val controller = viewModelProvider.get(CallController2::class.java)
        controller.endCallback = ExitCallAction(this)
        viewModel = controller
        viewModel?.let { controlVm ->
            controlVm.joinPending.set(false)
            // The posted statusListener is removed again in onDestroy by the same reference.
            controlVm.mainHandler.post(controlVm.statusListener)
        }
    }

    // 事件触发
    override fun handleEvent(eventId: String?, action: String?, data: Any?): Boolean {
        // dispatch on the hash of the action name
        when (action.hashCode()) {
            -1346313542 -> {
                // A hash match alone does not prove the strings are equal, so each branch compares
                // the full text too. extraInfo!! throws if the controller has no extra info, and a
                // null callTagId is logged as empty.
                if (CharArrays.equalsText(decodeShifted("eqkpWrfcvg"), action)) {
                    viewModel?.let {
                        val callTag = it.callTag
                        val callType = it.callMediaType.value
                        val roomId = it.roomId
                        val callTagId = it.extraInfo!!.callTagId ?: ""
                        CallLogger.log(callType, callTag, roomId, callTagId)
                    }
                }
            }

            -452631290 -> {
                action.equals(String(decodeShifted("uvctvRtgxkgy")))
            }

            -147701902 -> if (action == StringTable.decode("kpkvGpikpg") && data is Boolean) {
                AppLog.logInfo(logTag4, StringTable.decode("fs/ecnn kpkvGpikpg uvctv"))
                if (VideoSettings.fallbackEnabled) {
                    activity?.let { act ->
                        val previewParent = if (model?.isMuted == true) controlsContainer else videoContainer
                        previewParent?.let {
                            val owner = hostFragment ?: act
                            PreviewBinder(it, owner, StringTable.decode("ecnn")).source = StringTable.decode("ecnn")
                            AppLog.logInfo(logTag4, StringTable.decode("fs/hceg.kpkv ecogtc cpf hcegDgcwv{ kp ecnn"))
                        }
                    }
                }

                if (activity != null) {
                    viewModel?.let { controlVm ->
                        val appContext = DatingApplication.AppHolder.getInstance()!!.applicationContext
                        val eventHandler = getEventHandler()
                        val extraInfo = model?.extraInfo
                        val remoteUid = model?.remoteUid
                        val callId = model?.callId
                        val channelName = model?.channelName
                        // These !! reads throw NullPointerException if the model or the field is
                        // null, so the model must be filled before this event arrives.
                        val muted = model?.isMuted!!
                        val speaker = model?.isSpeakerOn!!
                        val startTime = model?.startTimeMillis!!
                        val token = model?.token
                        val previewContainer = videoContainer
                        val remoteContainer = controlsContainer
                        val frameRate = VideoConfig.readFrameRate()
                        val videoQuality = VideoConfig.readVideoQuality()
                        // These casts throw if remote config holds values of other types.
                        val bitrate = (RemoteConfigClient.sizeLimit.value as Number).toInt()
                        val maxBitrate = (RemoteConfigClient.timeLimit.value as Number).toInt()
                        val enableRecord = RemoteConfigClient.enabled.value as Boolean
                        val call = model?.connectedState!!
                        val videoEnabled = model?.isVideoEnabled!!
                        var role: Int
                        // A stored id that is not numeric, or any other failure, leaves role at 0
                        // after logging.
                        try {
                            role = UserSessionManager.getStoredId().toInt()
                        } catch (e: Exception) {
                            CharLogger.log(decodeShifted("wkf ecuv gzegrvkqp"), "n")
                            role = 0
                        }

                        AppLog.logInfo("n", StringTable.decode("fs/ecnn cx kpkvGpikpg"))
                        // The controller's field names differ from their sources: roomId takes
                        // remoteUid, callTag takes callId and channelName takes token. The engine
                        // config below takes the model's channelName instead.
                        controlVm.extraInfo = extraInfo!!
                        controlVm.callMediaType = extraInfo!!.callType
                        controlVm.startTime = startTime
                        controlVm.roomId = remoteUid!!
                        controlVm.callTag = callId!!
                        controlVm.incoming = muted
                        controlVm.ringing = speaker
                        controlVm.channelName = token
                        controlVm.recordingEnabled = videoEnabled

                        AppLog.logInfo("n", StringTable.decode("igvVctigvWkf ejcppgnKf?") + callId!!)
                        // localUid starts as roomId parsed as an int, or 0 if roomId is empty. If
                        // callId splits into three or more parts, for example "101", "202", "9", a
                        // muted call takes 101 and any other call takes 202. A parse error keeps
                        // whatever value was assigned before it.
                        var localUid = 0
                        try {
                            localUid = if (TextUtils.isEmpty(controlVm.roomId)) 0 else controlVm.roomId!!.toInt()
                            if (!TextUtils.isEmpty(callId) && callId.contains(StringTable.decode("a"))) {
                                val tags = callId.split(StringTable.decode("a"))
                                if (tags.size >= 3) {
                                    localUid = if (muted) tags[0].toInt() else tags[1].toInt()
                                    AppLog.logInfo("n", StringTable.decode("igvVctigvWkf?") + localUid)
                                }
                            }
                        } catch (e: Exception) {
                            AppLog.logError("n", String(decodeShifted("igvVctigvWkf gttqt?")) + e)
                        }

                        // Throws if the app id state is not a String.
                        val appId = VideoConfig.appIdState.value as String
                        val config = VideoConfig2()
                        config.cameraId = appId
                        config.channelName = channelName
                        config.userAccount = callId
                        config.clientRole = role
                        config.localUid = localUid
                        config.localContainer = previewContainer
                        // Video is enabled exactly when the call is not muted.
                        config.videoEnabled = !muted
                        config.remoteContainer = remoteContainer
                        config.frameRate = frameRate
                        config.videoQuality = videoQuality
                        config.bitrate = bitrate
                        config.maxBitrate = maxBitrate

                        val wrapper = ServiceWrapper(RtcCallManager())
                        // Proxy.newProxyInstance needs RtcEngine to be an interface. Every call on
                        // controller then goes to ProxyHandler's invoke with the wrapped
                        // RtcCallManager.
                        val controller = Proxy.newProxyInstance(
                            RtcEngine::class.java.classLoader,
                            arrayOf<Class<*>>(RtcEngine::class.java),
                            ProxyHandler(wrapper)
                        ) as RtcEngine
                        controller.bindLifecycle(appContext, eventHandler)
                        controller.setCallback(config)
                        controller.pause()
                        controlVm.callView = controller

                        val shouldDisable = enableRecord

                        // When the remote enabled flag is true, the new engine is stopped right
                        // away.
                        if (shouldDisable) {
                            controller.stop()
                        }

                        // Uses the roomId and callId set just above.
                        RemoteConfigClient(controlVm.roomId, callId).fetchConfig(NoOpBooleanAction)
                        // Clears the face-detection record left from an earlier call before a new one starts.
                        controlVm.detectionRecord = ""
                        if (muted) {
                            CharLogger.log(decodeShifted("rtgnqcfEjcppgn"), "n")
                            controlVm.callView?.startRecording()
                        }
                    }
                    // Logged whenever an activity exists, even if viewModel was null and no engine
                    // was built.
                    CharLogger.log(decodeShifted("CXEcnnEqorqpgpv kpkvGpikpg"), logTag4)
                }
            }

            else -> {}
        }
        // Every action returns false, whether or not it was handled.
        return false
    }

    /**
     * Final, so subclasses cannot change this order. The view model must exist before the listener
     * is registered, because the end callback is attached there.
     */
    final override fun onInit() {
        super.onInit()
        initViewModel()
        Reporter.delegate.register(this)
        CallStateMonitor.getInstance().setListener(eventListener, true)
        val inflater = InflaterProvider.get(activity)
        var group: ViewGroup? = null
        // Inflated without a parent and then added to the jss container at full size; if the
        // fragment has no view, the inflated layout is dropped.
        val view = inflater.inflate(R.layout.dcq, null)
        val root = this.view
        if (root != null) {
            group = root.findViewById(R.id.jss)
        }
        group?.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Called once for each init event and passed to bindLifecycle on the new engine.
     */
    abstract fun getEventHandler(): AgoraVideoEventHandler

    /**
     * Teardown order: report, start the engine, end the call with no hint, remove the posted
     * statusListener, then ringback. The listener is removed even if viewModel is null.
     */
    override fun onDestroy() {
        super.onDestroy()
        Reporter.INSTANCE.reportIfEnabled(this)
        viewModel?.let { controlViewModel ->
            controlViewModel.callView?.start()
            controlViewModel.endCall(CallEndReason.UnknownFinish, null)
            controlViewModel.mainHandler.removeCallbacks(controlViewModel.statusListener)
            controlViewModel.ringback()

            CoinRepository.coinJob?.cancel(null)
            // The previous job is cancelled first, so only one refresh job is stored. The new job
            // runs in GlobalScope and is not tied to this fragment's lifecycle.
            CoinRepository.coinJob = GlobalScope.launch(block = CoinRefreshTask(null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
            CharLogger.log(decodeShifted("qpFguvtq{ uvqrTkpi"), "n")
        }

        CallStateMonitor.getInstance().setListener(eventListener, false)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent?) {
        viewModel?.endCall(CallEndReason.AccountLogout, null)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun registerMsg(callMsg: CallRecord) {
        // Default hint. A Cancel with the CallBack scene code picks omi. A matching session maps
        // busy, reject and time_out (when not muted) to their own strings. An unestablished call
        // gets no hint, and an established one keeps omp; a different session gets null. Example:
        // time_out while muted and established stays omp.
        var revokeHint: Int? = R.string.omp
        val sessionId = callMsg.sessionId
        when (callMsg.status) {
            SignalStatus.Cancel -> {
                val callBackTag = CallScene.CallBack.value
                if (callMsg.code == callBackTag) {
                    revokeHint = R.string.omi
                } else if (model?.callId == sessionId) {
                    val reason = callMsg.reason
                    AppLog.logInfo(logTag4, StringTable.decode("ecnn qrrqukvg ecpegn. gzv<") + reason)
                    AppLog.logInfo(
                        logTag4,
                        StringTable.decode("kphqA0ejcppgnKf<") + model?.callId +
                            StringTable.decode(".gxgpv0ejcppgnKf?") + sessionId
                    )
                    when {
                        reason == "busy" -> revokeHint = R.string.omm
                        reason == "reject" -> revokeHint = R.string.omi
                        // model?.isMuted!! throws if the model or its flag is null.
                        reason == "time_out" && !model?.isMuted!! -> revokeHint = R.string.hq4
                        viewModel?.established != true -> revokeHint = null
                    }
                } else {
                    revokeHint = null
                }

                // The call ends only for the current session, so a CallBack cancel for another
                // session changes nothing.
                if (model?.callId == sessionId) {
                    viewModel?.endCall(CallEndReason.OppositeHangup, revokeHint)
                }
            }

            SignalStatus.Error -> {
                val text = "ecnn qrrukvg gpf"
                val chars = CharArray(text.length)
                // Same loop as decodeShifted, but it calls MathUtils.wrap with 2 instead of
                // CharShift.shift with -2.
                for (index in text.indices) {
                    var code = text[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = MathUtils.wrap(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                CharLogger.log(chars, logTag4)
                // The Error branch never changes revokeHint, so the call ends with the default omp
                // hint.
                if (model?.callId == sessionId) {
                    viewModel?.endCall(CallEndReason.MsgError, revokeHint)
                }
            }

            else -> {}
        }
    }
}
