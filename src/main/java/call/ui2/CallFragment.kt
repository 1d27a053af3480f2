/*
 * Runs one call screen inside CallActivity: it reads the call's parameters once from the host,
 * builds a CallClientState from them, copies them into the activity-scoped CallController2, and
 * assembles a chain of lifecycle handlers from CallSessionManager around the AgoraVideoFragment.
 * The outermost handler becomes callClient, which initData drives through a fixed sequence of
 * calls. Later it receives onResult from the sticky callWaitSuc event and onDestroy from this
 * fragment. callViewModel is assigned in initView and callEngine in initData, so initView must run
 * before initData, and initData before any onPause or onResume call.
 */
package call.ui2

import app.status2.UserSessionManager
import android.app.ActivityManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.videocall.call.ui.CallActivity
import app.ui.base.BaseFragment
import app.ui.base.BaseLifecycleHandler
import app.call.model.CallDataWrapper
import app.call.model.CallEndEvent
import callstate.ActiveCallHolder
import callstate.CallNickname
import app.monitor.CallLogger
import app.monitor.NetworkState
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.CallExtraInfo
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import app.callbacks2.FragmentLifecycleListener
import app.callbacks2.KeyValueEventLogger
import app.core2.App
import app.call.control.AgoraVideoFragment
import app.event.EventBusUtils
import app.log.Untracked
import app.bus.model.CodeEvent
import app.internal.c4
import kotlinx.coroutines.launch
import app.ui4.AppLog
import app.ui4.CallCounter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.call.state.CallState as CallClientState
import app.videocall.ui.CoinRechargeFragment
import app.analytics.EventReporter2
import app.call5.SdkInitializer
import sessions.CallSessionManager
import app.rtc2.VideoSettings
import app.ringer.AppState
import app.crypto.StringTable as StringCoder
import app.core3.CallScene
import app.core3.CallType
import unnamed.Arith
import app.call4.CallController2

@Untracked
class CallFragment : BaseFragment() {

    private lateinit var callViewModel: CallController2
    /**
     * Assigned in initData from the session map. onPause and onResume call it without a check, so
     * they throw if initData has not run yet.
     */
    lateinit var callEngine: AgoraVideoFragment
    private lateinit var rechargeFragment: CoinRechargeFragment
    /**
     * Null until initData sets it to the outermost handler of the chain. The generic type is not
     * checked at runtime.
     */
    var callClient: FragmentLifecycleListener<CallClientState>? = null

    /**
     * Evaluated on first use and then cached. If the activity is missing or not a CallActivity,
     * every provider below caches its fallback for the fragment's lifetime: null, -1, -1L, 0,
     * false, or a CallExtraInfo of CallType.VIDEO.
     */
    private val hostProvider = lazy { activity as? CallActivity }
    private val callIdProvider = lazy { hostOf(this)?.peerName }
    private val callInfoProvider = lazy {
        hostOf(this)?.callInfo ?: CallExtraInfo(CallType.VIDEO)
    }
    private val callStatusProvider = lazy { hostOf(this)?.callId ?: -1 }
    /**
     * Reads through callExtraInfo, so the host's call info decides the type, and the VIDEO default
     * applies when there is no host.
     */
    private val callTypeProvider = lazy { callExtraInfo.callType }
    private val sceneCodeProvider = lazy { hostOf(this)?.sessionId }
    private val retryCountProvider = lazy { hostOf(this)?.requestMode }
    private val incomingProvider = lazy { hostOf(this)?.autoAnswer ?: false }
    private val connectedProvider = lazy { hostOf(this)?.speakerOn ?: false }
    private val tokenProvider = lazy { hostOf(this)?.roomName }
    private val servTimeProvider = lazy { hostOf(this)?.startTime ?: -1L }
    private val sceneProvider = lazy { hostOf(this)?.channelTag }
    private val signalProvider = lazy { hostOf(this)?.timeoutSeconds ?: 0 }
    private val specieProvider = lazy { hostOf(this)?.scenePolicy }
    private val priorityProvider = lazy { hostOf(this)?.requestCode ?: 0 }
    private val randomMatchProvider = lazy { hostOf(this)?.acceptCode ?: false }

    private fun hostOf(fragment: CallFragment): CallActivity? = fragment.hostProvider.value

    /**
     * Blocks repeat taps. Each click makes the view unclickable and posts a runnable that restores
     * it 600 ms later, so taps in that window do not reach onClick.
     */
    private class CallClickListener(private val view: View) : View.OnClickListener {
        private class ClickableRestorer(private val view: View) : Runnable {
            override fun run() { view.isClickable = true }
        }

        override fun onClick(v: View) {
            view.apply {
                isClickable = false
                AppLog.logDebug(StringCoder.decode("EcnnPgyHtciogpv"), StringCoder.decode("kpvgtegrv vqwej gxgpv"))
                postDelayed(ClickableRestorer(this), 600)
            }
        }
    }

    override fun initListeners() {}

    override fun initObservers() {}

    override fun initView() {
        AppLog.logInfo(
            StringCoder.decode("EcnnPgyHtciogpv"),
            StringCoder.decode("ejcppgnKf?") + callId + StringCoder.decode(".ecnnGzvtcKphq?") + callExtraInfo +
                    StringCoder.decode(".ecnnV{rg?") + callTypeProvider.value + StringCoder.decode(".vctigvWkf?") + sceneCode +
                    StringCoder.decode(".fkcnqiYckvUgeqpf?") + retryCountProvider.value
        )

        // Scoped to the activity, so this fragment shares one CallController2 instance with
        // anything else in the same activity that asks for it.
        callViewModel = ViewModelProvider(requireActivity()).get(CallController2::class.java)

        EventBusUtils.post(CodeEvent(4099))
        VideoSettings.setup(StringCoder.decode("ecnn"), true)

        EventReporter2(StringCoder.decode("ecnnahwppgn")).apply {
            putParam(StringCoder.decode("gzv2"), "34")
            putParam(StringCoder.decode("ejcvakf"), callId)
            putParam(StringCoder.decode("ecnnavciakf"), callExtraInfo.callTagId)
        }.sendDefault()

        // Invites only when there is no call id yet, the status is 4130 or 4132, and there is a
        // scene code. For example, an empty callId, status 4132 and a non-null sceneCode calls
        // onCallInvited. Without a host the status is -1 and nothing happens. The !! cannot throw
        // because the getter returns the same cached value that was just checked.
        if (callId.isNullOrEmpty() && (callStatus == 4130 || callStatus == 4132) && sceneCode != null) {
            callViewModel.onCallInvited(callTypeProvider.value, sceneCode!!, callId, callExtraInfo.callTagId, callExtraInfo.callScene)
        }
    }

    override fun initData() {
        // Throws if the root view is missing or has no R.id.k5x child.
        val touchView = getRootView()!!.findViewById<View>(R.id.k5x)
        touchView.setOnClickListener(CallClickListener(touchView))

        AppLog.logInfo(
            StringCoder.decode("EcnnPgyHtciogpv"),
            StringCoder.decode("kpkvXkgy ejcppgnKf?") + callId + StringCoder.decode(".kuKpEqokpiEcnn?") + isIncoming +
                    StringCoder.decode(".ecnnGzvtcKphq?") + callExtraInfo
        )

        // Nothing happens when scope is null.
        SdkInitializer.scope?.cancel()

        (App.instance.getSystemService(StringCoder.decode("cevkxkv{")) as ActivityManager).let {
            ActivityManager.MemoryInfo().apply { it.getMemoryInfo(this) }
        }.let {
            // Values are in bytes and are converted to MiB by dividing by 1048576. For example,
            // max 512, allocated 200 and free 50 give a reported remainder of 512 - 200 + 50 =
            // 362.
            val threshold = it.threshold / 1048576f
            val max = Runtime.getRuntime().maxMemory() / 1048576f
            val allocated = Runtime.getRuntime().totalMemory() / 1048576f
            val free = Runtime.getRuntime().freeMemory() / 1048576f
            EventReporter2(StringCoder.decode("cevkqpaogoqt{")).apply {
                putParam(StringCoder.decode("vjtgujqnf"), threshold.toString())
                putParam(StringCoder.decode("ocz"), max.toString())
                putParam(StringCoder.decode("cnnqecvgf"), allocated.toString())
                putParam(StringCoder.decode("htgg"), free.toString())
                putParam(StringCoder.decode("tgockp"), (max - allocated + free).toString())
            }.sendDefault()
        }

        EventReporter2(StringCoder.decode("ecnnapgyarcigancwpej")).apply {
            putParam(StringCoder.decode("ejcvakf"), callId)
            putParam(StringCoder.decode("kuakpeqokpi"), isIncoming.toString())
            putParam(StringCoder.decode("ecnnavciakf"), callExtraInfo.callTagId)
            putParam(StringCoder.decode("ecnnaeqwpv"), CallCounter.count.toString())
        }.sendDefault()

        // Takes the same providers as callWaitSuc but uses host-side values for the id, token and
        // start time. callWaitSuc replaces these with the values from the server.
        val callParams = CallClientState().apply {
            callId = this@CallFragment.callId
            extraInfo = callExtraInfo
            isMuted = isIncoming
            remoteUid = sceneCode
            channelName = tokenProvider.value
            isSpeakerOn = connectedProvider.value
            startTimeMillis = servTimeProvider.value
            token = sceneProvider.value
            nickname = CallNickname.nickname
            retryCount = signalProvider.value
            callConfig = specieProvider.value
            connectedState = priorityProvider.value
            isVideoEnabled = randomMatchProvider.value
        }

        // Filled as CallFragment2 fills the same controller from a CallState: callTag is the
        // call (channel) id, incoming comes from isMuted, ringing from isSpeakerOn, channelName
        // from token and recordingEnabled from isVideoEnabled.
        callViewModel.apply {
            extraInfo = callParams.extraInfo
            callMediaType = callParams.extraInfo.callType
            startTime = callParams.startTimeMillis
            roomId = callParams.remoteUid
            callTag = callParams.callId
            incoming = callParams.isMuted
            ringing = callParams.isSpeakerOn
            channelName = callParams.token
            // The view model's sequence comes from callStatus, not from callParams.retryCount,
            // which holds signalProvider's value.
            sequence = this@CallFragment.callStatus
            recordingEnabled = randomMatchProvider.value
        }

        // 执行CallSessionManager方式
        val sessionManager = CallSessionManager()
        // the session map key is decoded at runtime
        val keyChars = CharArray(8)
        // Each character from 33 to 127 is moved to the range 0..93, passed through Arith.addMod
        // with -2 and 94, wrapped back into range by adding 94 when negative, and shifted up by 33
        // again. Other characters are copied unchanged.
        for (index in 0 until 8) {
            var code = "ecnnV{rg"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = Arith.addMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            keyChars[index] = code.toChar()
        }
        val key = String(keyChars)
        // The cast throws if the key has no entry or the entry is not an AgoraVideoFragment.
        val videoFragment = sessionManager.sessionMap[key] as AgoraVideoFragment
        callEngine = videoFragment

        // 构建client
        val connectKey = StringCoder.decode("kfgpvkv{V{rga") +
                "${if (c4.isAnchorOrInterviewee()) 1 else 2}" +
                StringCoder.decode("aeqppgevV{rga") + CallSessionManager.ConnectType.NormalConnect.type
        AppLog.logInfo(StringCoder.decode("EqorqpgpvOcr"), StringCoder.decode("mg{ ? ") + connectKey)
        // The sceneMap entry must exist or !! throws. The chosen session has videoFragment
        // attached, and that session is attached to the scene entry.
        var outerHandler: BaseLifecycleHandler<*> =
            sessionManager.sceneMap[connectKey]!!.attachListener(
                if (isIncoming) {
                    // For incoming calls, session 6 is used only when c4.isAnchorOrInterviewee() is true and face
                    // recognition is required; otherwise session 1 is used.
                    sessionManager.findSession(if (c4.isAnchorOrInterviewee() && UserSessionManager.isFaceRecognitionRequired()) 6 else 1, c4.isAnchorOrInterviewee())
                } else {
                    // Outgoing calls use session 4 for MeetMatch and session 2 for every other
                    // scene.
                    if (callExtraInfo.callScene == CallScene.MeetMatch) sessionManager.findSession(4, c4.isAnchorOrInterviewee())
                    else sessionManager.findSession(2, c4.isAnchorOrInterviewee())
                }.attachListener(videoFragment)
            )

        // Only four scene codes map to a callback type. Any other value of sceneProvider gives
        // null, and then no extra handler is attached. The key repeats the role segment of
        // connectKey but uses a different middle segment and the callback type.
        val type = when {
            sceneProvider.value == EventScene.FakeMatch.sceneCode -> CallSessionManager.CallbackType.FakeMatch
            sceneProvider.value == EventScene.CallBackByFinish.sceneCode -> CallSessionManager.CallbackType.Callback
            sceneProvider.value == EventScene.IncomingCall.sceneCode -> CallSessionManager.CallbackType.NormalIncoming
            sceneProvider.value == EventScene.LiveRoomIncomingCall.sceneCode -> CallSessionManager.CallbackType.LiveInComing
            else -> null
        }?.let {
            StringCoder.decode("kfgpvkv{V{rga") +
                    "${if (c4.isAnchorOrInterviewee()) 1 else 2}" +
                    StringCoder.decode("anqcfkpiV{rga") + it.type
        }

        type?.let {
            AppLog.logInfo(StringCoder.decode("EqorqpgpvOcr"), StringCoder.decode("mg{ ? ") + it)
            // Attaches the current chain to the callback entry and keeps the result. Like
            // sceneMap[connectKey], this throws if the entry is missing.
            outerHandler = sessionManager.sceneMap[it]!!.attachListener(outerHandler)
        }

        rechargeFragment = CoinRechargeFragment()

        // The recharge fragment wraps the chain only when c4.isAnchorOrInterviewee() is false.
        if (!c4.isAnchorOrInterviewee()) {
            rechargeFragment.attachListener(outerHandler)
            // Here the recharge fragment becomes the outermost handler, so callClient is
            // rechargeFragment itself.
            outerHandler = rechargeFragment
        }

        // The cast throws if the outermost handler is not a FragmentLifecycleListener.
        callClient = outerHandler as FragmentLifecycleListener<CallClientState>

        // These steps run in this fixed order on the same client, and onClose comes last, after
        // the event records below.
        callClient?.apply {
            addFragment(this@CallFragment)
            onRequest(callParams)
            attachView(getRootView())
            onInit()
            onRefresh()
            onBack()
        }

        // The start records are written only for outgoing calls whose status is exactly 1 and only
        // when the client implements KeyValueEventLogger. A CallBack scene adds a third record
        // with the flag set to true.
        if (callStatus == 1 && !isIncoming) {
            if (callClient is KeyValueEventLogger) {
                (callClient!! as KeyValueEventLogger).recordEvent(StringCoder.decode("xkfgqacwfkq"), StringCoder.decode("kpkvGpikpg"), false)
                (callClient!! as KeyValueEventLogger).recordEvent(StringCoder.decode("xkfgqacwfkq"), StringCoder.decode("uvctvEcnn"), false)
                if (callExtraInfo.callScene == CallScene.CallBack) {
                    (callClient!! as KeyValueEventLogger).recordEvent(StringCoder.decode("cnn"), StringCoder.decode("cpuygt"), true)
                }
            }
        }

        AppLog.logInfo(StringCoder.decode("EcnnPgyHtciogpv"), StringCoder.decode("fs/ecnn kpkvGpikpg kuKpEqokpiEcnn?") + isIncoming)
        // The two blocks exclude each other: incoming calls get only the first engine record, and
        // status-1 outgoing calls get the records above.
        if (isIncoming) {
            if (callClient is KeyValueEventLogger) {
                (callClient!! as KeyValueEventLogger).recordEvent(StringCoder.decode("xkfgqacwfkq"), StringCoder.decode("kpkvGpikpg"), false)
            }
        }

        callClient?.onClose()
    }

    override fun getLayoutResId(): Int = R.layout.n4m

    /**
     * Sticky and on the main thread, so the latest CallDataWrapper posted before this subscriber
     * registers is still delivered once registration happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun callWaitSuc(event: CallDataWrapper) {
        event.callData?.run {
            // A null callData does nothing. A null channelId only reports the event and returns,
            // so callClient never receives onResult for that wrapper.
            if (channelId == null) {
                EventReporter2(StringCoder.decode("ecnnayckvaenqug")).apply {
                    putParam(StringCoder.decode("ecnnavciakf"), callExtraInfo.callTagId)
                }.sendDefault()
                return
            }

            CallLogger.recordChannel(channelId, sceneCode, callExtraInfo.callTagId ?: String())

            // Combines the host's type, scene, tag id and random-match flag with the opposite
            // token, priority, transfer and per-minute values from the call data.
            CallExtraInfo(callType = callExtraInfo.callType, callScene = callExtraInfo.callScene, oppToken = oppositeToken, priority = priority, transfer = transfer, callTagId = callExtraInfo.callTagId, randomMatch = callExtraInfo.randomMatch, speciePerMin = speciePerMin).let { extraInfo ->
                CallClientState().apply {
                    callId = channelId
                    this.extraInfo = extraInfo
                    isMuted = isIncoming
                    remoteUid = sceneCode
                    channelName = agoraToken
                    isSpeakerOn = connectedProvider.value
                    startTimeMillis = servTime
                    token = sceneProvider.value
                    nickname = CallNickname.nickname
                    retryCount = signalProvider.value
                    callConfig = specieProvider.value
                    connectedState = signal
                    isVideoEnabled = randomMatchProvider.value
                }.let { callClient?.onResult(it) }
                // Runs in lifecycleScope, so these records are dropped if the fragment's lifecycle
                // is destroyed before the coroutine runs.
                lifecycleScope.launch {
                    callClient.takeIf { it is KeyValueEventLogger }?.also {
                        (callClient!! as KeyValueEventLogger).recordEvent(StringCoder.decode("xkfgqacwfkq"), StringCoder.decode("kpkvGpikpg"), false)
                        (callClient!! as KeyValueEventLogger).recordEvent(StringCoder.decode("xkfgqacwfkq"), StringCoder.decode("uvctvEcnn"), false)
                    }
                }
            }
        }
    }

    /**
     * Global call state is cleared before the client is destroyed. The call is marked inactive and
     * the end event is posted only after super.onDestroy, and each AppState listener runs last.
     */
    override fun onDestroy() {
        AppLog.logInfo(StringCoder.decode("EcnnPgyHtciogpv"), StringCoder.decode("fguvtq{"))
        ActiveCallHolder.current = StringCoder.decode("")
        NetworkState.Holder.instance.inCall.set(false)
        // Skipped when initData never set a client.
        callClient?.onDestroy()
        super.onDestroy()
        NetworkState.Holder.instance.setCallActive(StringCoder.decode("EcnnaqpFguvtq{"), callExtraInfo.callTagId ?: StringCoder.decode(""), false)
        EventBusUtils.post(CallEndEvent())
        for (listener in AppState.listeners) {
            listener.execute()
        }
    }

    override fun onPause() {
        super.onPause()
        AppLog.logInfo(StringCoder.decode("EcnnPgyHtciogpv"), StringCoder.decode("fs/ecnn qpRcwug"))
        callEngine.onPause()
    }

    override fun onResume() {
        super.onResume()
        AppLog.logInfo(StringCoder.decode("EcnnPgyHtciogpv"), StringCoder.decode("fs/ecnn qpTguwog.jcpfngTguwogEcogtc"))
        // The engine receives onStart and then onResume here. No separate onStart override
        // forwards to it.
        callEngine.onStart()
        callEngine.onResume()
    }

    /**
     * This and the getters below read the cached lazy values, so repeated reads do not query the
     * host again.
     */
    private val callExtraInfo get() = callInfoProvider.value

    private val callStatus get() = callStatusProvider.value

    private val sceneCode get() = sceneCodeProvider.value

    private val isIncoming get() = incomingProvider.value

    private val callId get() = callIdProvider.value

}
