/*
 * Drives the co-host video layout of a live room on an RtcEngine. When pkLive is set it shows a
 * split view with a local and a remote container; otherwise it falls back to a single local render
 * into liveContainer. startRelay is the hub: PK-state changes, onHide and showCallUi (through
 * videoRenderedRetry) all reach it. It then either inflates the split view and starts a channel
 * media relay, or tears the relay down through hidePkVideo. refreshVideoState re-attaches the
 * local preview whenever the split view is dropped, and relay callbacks and main-thread EventBus
 * handlers feed back into these same methods.
 */
package app.live.ui2

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import app.liveroom.LiveRoomActivity
import app.live.model.PkRoomState
import app.live.model.RoomMode
import app.log.EventHelper
import app.log.Untracked
import app.ui4.AppLog
import app.rtc2.LiveRtcManager
import app.rtc2.RtcSettings
import analytics3.SessionTracker
import app.live3.CommandMessage
import app.live3.EventMessage
import app.live3.LiveRoomInfo2
import app.live.feature.TaggedEntry
import app.browse.NetworkMonitorViewModel
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import kotlinx.coroutines.CoroutineStart
import app.adapter3.ViewTaskRunner
import app.call.model.AppMainEvent
import app.flow.toFlowWrapper
import strings.StringDecoder
import app.logs.BuilderLog
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import activity.DebugLogger
import androidx.lifecycle.lifecycleScope
import app.priletec.LiveRoomPkPresenter
import unnamed.ModMath
import app.telemetry3.setVisibleOrGone
import com.meldedor.lib.cloudconfig.core.ConfigManager
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.R
import io.agora.rtc2.RtcEngine
import org.greenrobot.eventbus.ThreadMode

/**
 * 使用 Agora Channel Media Relay 实现 PK 互视
 */
@Untracked
internal class PkVideoFragment(
    view: View,
    owner: androidx.lifecycle.LifecycleOwner,
    liveContainer: ViewGroup,
    pkLive: Boolean
) : LiveRoomController(view, owner, pkLive) {

    /**
     * Looked up and inflated on the first showPkVideo call; while the lookup keeps failing it
     * stays null and every later call repeats the lookup.
     */
    private var pkStub: ViewStub? = null
    /**
     * These views are filled only from the inflated stub, so they stay null until showPkVideo
     * succeeds and every use before then is a safe call that does nothing.
     */
    private var pkOverlay: ViewGroup? = null
    var pkLocalContainer: ViewGroup? = null
    @JvmField var remoteVideoContainer: ViewGroup? = null
    @JvmField var pkTargetView: View? = null

    /**
     * The single-stream render target; the 4129 event handler can replace it, and
     * createVideoContainer returns whatever it currently holds.
     */
    private var liveContainer: ViewGroup
    /**
     * Starts false, so the first onResumed with pendingResume set re-runs refreshVideoState.
     */
    private var videoRendered = false
    /**
     * Cached result of the last isCameraAvailable read, which is the only place that writes it.
     */
    private var configEnabled = false

    init {
        this.liveContainer = liveContainer
    }

    override fun onViewBound() {
        super.onViewBound()
        // Written through the type name, so the flag is held at class level rather than by this
        // instance.
        LiveRoomPkPresenter.useLongDelay = true
        AppLog.logInfo(TAG, String(shiftChars("kpkvFcvc ")) + this)
    }

    override fun observeLiveData() {
        super.observeLiveData()
        viewModel.gameInfoData.observe(owner) { roomInfo: LiveRoomInfo2? ->
            val builder = StringBuilder()
            DebugLogger.appendChars(shiftChars("uvctv nkxg crk kuCpejqtRm?"), builder)
            DebugLogger.appendAndLogDebug(builder, pkLive, TAG)
            // Only non-null room info with isTypeZero or isTypeOne is stored and rejoined;
            // anything else leaves roomConfig as it was, which also keeps onLiveRoomEvent
            // returning early.
            if (roomInfo != null && (roomInfo.isTypeZero || roomInfo.isTypeOne)) {
                roomConfig = roomInfo
                rejoinRoom(roomInfo)
            }
        }
    }

    /**
     * Reads a boolean from the cloud config with a default of true, so a missing key counts as
     * enabled; RtcSettings.relayBlocked then forces the result to false. Reading the property also
     * overwrites configEnabled, and requireNotNull throws IllegalArgumentException when
     * ConfigManager.instance is null.
     */
    override val isCameraAvailable: Boolean get() {
        val configSpace = StringDecoder.decode("crrawk")
        val configName = StringDecoder.decode("nkxgahcegafgvgevkqp")
        requireNotNull(ConfigManager.instance) { "please call init method first" }
        val enabled = ConfigManager.getConfig(configSpace, configName)
            .getBoolean(StringDecoder.decode("ciqtcahcegafgvgevagpcdng"), true)
        configEnabled = !RtcSettings.relayBlocked && enabled
        AppLog.logInfo(
            TAG,
            StringDecoder.decode("gpcdngHcegFgvgev ciqtc?") + configEnabled +
                StringDecoder.decode(".oTgoqvgGpcdng?") + enabled
        )
        return configEnabled
    }

    override fun onPkStateChanged(info: PkRoomState?) {
        val isPk = info?.isPkLive
        AppLog.logInfo(TAG, String(shiftChars("qpUykvejTqqoOqfg.kuCpejqtRm?")) + isPk)
        // The state argument is only logged; startRelay decides from pkLive alone, so the layout
        // follows whatever pkLive holds at this moment.
        startRelay()
    }

    override fun muteRemoteStreams(uid: Int) {
        super.muteRemoteStreams(uid)
        // Only the current target anchor's uid opens the split view; a missing connection state
        // maps to 0, which showPkVideo treats as prepare-only.
        if (pkLive && uid == (roomViewModel!!.connectionState.value?.targetAnchorUid ?: 0)) {
            showPkVideo(uid)
        }
    }

    override fun onUserLeft(uid: Int) {
        super.onUserLeft(uid)
        AppLog.logInfo(
            TAG,
            StringDecoder.decode("jcpfngWugtQhhnkpg kuCpejqtRm?") + pkLive + StringDecoder.decode(".wkf?") + uid
        )
        val targetUid = (roomViewModel!!.connectionState.value?.targetAnchorUid ?: 0)
        // When the target anchor leaves, its audio is unmuted regardless of pkLive, while the
        // split view is hidden only if pkLive is already false.
        if (uid == targetUid) {
            if (!pkLive) {
                hidePkVideo()
            }
            rtcEngine?.muteRemoteAudioStream(uid, false)
        }
    }

    override fun pauseCall() {
        // The relay is stopped only in PK mode; the base pauseCall runs in both cases and always
        // after the stop.
        if (pkLive) {
            val ret = stopChannelRelay()
            AppLog.logInfo(TAG, String(shiftChars("jcpfngNgcxgTqqo.uvqrTgnc{?")) + ret)
        }
        super.pauseCall()
    }

    override fun onRelayStateChanged(type: Int, state: Int) {
        // Type 2 with state 0 posts a CommandMessage on the event bus, and type 0 with state 0 is
        // only logged; other pairs go on to the checks below.
        if (type == 2 && state == 0) {
            EventHelper.post(CommandMessage())
        } else if (type == 0 && state == 0) {
            DebugLogger.logChars(shiftCharsAlt("ogfkc tgnc{ uvqrrgf"), TAG)
        }
        // Type 3 is handled only while the network monitor reports connectivity. States 10 and 11
        // also request a fresh live status for the current liveId, which is an empty string when
        // room params are missing. The response goes to AnchorResultHandler, and an exception
        // while building the request is reported instead of thrown.
        if (type == 3 && NetworkMonitorViewModel.networkAvailable) {
            AppLog.logError(TAG, StringDecoder.decode("ogfkc tgnc{ hckngf<eqfg?") + state)
            if (state == 10 || state == 11) {
                AppLog.logError(TAG, StringDecoder.decode("ogfkc tgnc{//@vqmgp gzrktgf"))
                try {
                    val channelId = roomParams?.liveChannelInfo?.liveId.orEmpty()
                    val request = ServiceFactory.createService(
                        LiveApi::class.java, true, true
                    ).getLiveStatus(channelId)
                        .toFlowWrapper()
                    request.dataObserver.observe(null, AnchorResultHandler(this@PkVideoFragment))
                    request.observeWithoutOwner(owner.lifecycleScope, CoroutineStart.DEFAULT)
                } catch (e: Exception) {
                    SessionTracker.sendErrorReport(
                        0,
                        StringDecoder.decode("tgswguvRmVqmgpGttqt"),
                        StringDecoder.decode("g?") + e
                    )
                }
            }
        }

        // Every callback is reported, whatever its type, with the target anchor uid or 0 when the
        // connection state is unknown.
        SessionTracker.sendErrorReport(
            (roomViewModel!!.connectionState.value?.targetAnchorUid ?: 0),
            StringDecoder.decode("qpEjcppgnOgfkcTgnc{UvcvgEjcpigf"),
            StringDecoder.decode("uvcvg?") + type + StringDecoder.decode("\uff0ceqfg?") + state
        )
    }

    override fun onHide() = startRelay()

    /**
     * In PK mode it reports, then calls showPkVideo before reading pkLocalContainer, because that
     * call is what inflates and assigns it. The relay then starts with tokens and room id taken
     * from pkState, and missing values fall back to StringDecoder.decode of an empty literal. If
     * pkLocalContainer is still null, no relay starts. Outside PK mode everything goes through
     * hidePkVideo.
     */
    fun startRelay() {
        val targetUid = (roomViewModel!!.connectionState.value?.targetAnchorUid ?: 0)
        AppLog.logInfo(TAG, StringDecoder.decode("tguwogOgfkcTgnc{.vctigvWkf?") + targetUid)
        if (pkLive) {
            SessionTracker.sendErrorReport(
                targetUid,
                StringDecoder.decode("tguwogaejcppgnaogfkcatgnc{"),
                StringDecoder.decode("kuCpejqtRm?") + pkLive
            )
            showPkVideo(targetUid)

            val info = roomViewModel!!.pkState.value
            AppLog.logInfo(TAG, StringDecoder.decode("uykvejCpejqtNkpm"))

            pkLocalContainer?.let {
                val targetAnchor = info?.targetAnchorInfo
                val sourceToken = info?.selfAnchorInfo?.token ?: StringDecoder.decode("")
                val targetRoomId = targetAnchor?.roomId ?: StringDecoder.decode("")
                val targetToken = targetAnchor?.token ?: StringDecoder.decode("")
                startChannelRelay(
                    sourceToken,
                    targetRoomId,
                    targetToken,
                    it
                )
            }
        } else {
            //单播
            hidePkVideo()
        }
    }

    override fun showCallUi() = videoRenderedRetry()

    /**
     * Any running relay is stopped first, so startRelay restarts it with the current pkState
     * tokens.
     */
    fun videoRenderedRetry() {
        stopChannelRelay()
        startRelay()
    }

    override fun onCallEnded() = resetState()

    /**
     * hidePkVideo runs while pkLive is still true, and pkLive is cleared before refreshVideoState
     * so the local render goes to liveContainer rather than pkLocalContainer.
     */
    fun resetState() {
        pkOverlay?.setVisibleOrGone(false)
        liveType = RoomMode.SOLO_LIVE
        if (pkLive) {
            hidePkVideo()
        }
        pkLive = false
        roomViewModel!!.modeData.postValue(String(shiftChars("2")))
        refreshVideoState()
    }

    override fun onResumed() {
        // pendingResume is cleared before the retry, so a render that fails again leaves
        // videoRendered false without retrying on later resumes until the flag is set once more.
        if (pendingResume && !videoRendered) {
            pendingResume = false
            refreshVideoState()
        }
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("lqkpEjcppgnUweeguu pt<"))
        BuilderLog.appendFlagAndText(builder, pendingResume, ".tg<")
        AppLog.logInfo(TAG, builder.append(videoRendered).toString())
    }

    /**
     * For a targetUid of 0 or below it stops after the inflate step, so a missing target still
     * prepares the views but renders nothing.
     */
    fun showPkVideo(targetUid: Int) {
        if (pkStub == null) {
            pkStub = (activity!! as? LiveRoomActivity)?.rootView?.findViewById<ViewStub>(R.id.d4h)?.takeIf { it is ViewStub }

            val pkView = pkStub?.inflate()
            pkView?.let {
                pkOverlay = it.findViewById(R.id.k62)
                pkLocalContainer = it.findViewById(R.id.igo)
                remoteVideoContainer = it.findViewById(R.id.igp)

                pkTargetView = activity!!.findViewById<View>(R.id.k65)?.apply {
                    // post queues the task on the view's message queue, so it runs only after this
                    // inflate call has returned.
                    post(ViewTaskRunner(this@PkVideoFragment, 9))
                }
            }
        }

        if (targetUid <= 0) return
        AppLog.logInfo(
            TAG,
            StringBuilder().append(shiftChars("jcpfngCpejqtNkpmgfTgpfgt wkf?")).append(targetUid).toString()
        )

        // Remote render, overlay and local render are set up only when the remote container was
        // found; otherwise the call just logs.
        remoteVideoContainer?.let {
            rtcEngine?.setRemoteVideoRender(targetUid, it, true)
            pkOverlay?.setVisibleOrGone(true)
            rtcEngine?.setupLocalVideoRender(pkLocalContainer, true)
            it.setVisibleOrGone(true)
        }
    }

    /**
     * Stops the relay and clears pkLive even if the split view was never inflated; view cleanup
     * and resetSingleLive need remoteVideoContainer. The target's remote video and audio are
     * unmuted afterwards in every case, using uid 0 when no connection state is known.
     */
    fun hidePkVideo() {
        pkOverlay?.setVisibleOrGone(false)

        val ret = stopChannelRelay()
        pkLive = false
        remoteVideoContainer?.let {
            AppLog.logInfo(TAG, String(shiftChars("tguvqtgUkpingNkxg")))
            it.removeAllViews()
            pkOverlay?.setVisibleOrGone(false)
            pkLocalContainer?.removeAllViews()
            rtcEngine?.resetSingleLive()
        }

        val targetUid = (roomViewModel!!.connectionState.value?.targetAnchorUid ?: 0)
        rtcEngine?.muteRemoteVideoStream(targetUid, false)
        rtcEngine?.muteRemoteAudioStream(targetUid, false)

        SessionTracker.sendErrorReport(
            targetUid,
            String(shiftChars("uvqraogfkcatgnc{")), "$ret"
        )
    }

    override fun onDetach2() = refreshVideoState()

    fun refreshVideoState() {
        // Rooms with isPkRoom skip the local render entirely, and videoRendered keeps its previous
        // value.
        if (isPkRoom) {
            return
        }
        // 确定渲染容器
        val container = if (pkLive) {
            pkLocalContainer
        } else {
            liveContainer
        }

        // 设置本地视频渲染
        val ret = rtcEngine?.setupLocalVideoRender(container, false)
        // videoRendered is true only when the setup call returns 0; onResume retries only while
        // it is false.
        videoRendered = ret == 0

        AppLog.logDebug(TAG, String(shiftCharsAlt("ugvwrNqecnXkfgqTgpfgt?")) + ret)

        // 启动预览
        rtcEngine?.let { engine ->
            if (!LiveRtcManager.reconnectEnabled) {
                LiveRtcManager.reconnectEnabled = true
                engine.switchCamera()
            }
            val previewRet = rtcEngine?.startPreview()
            AppLog.logDebug(LiveRoomController.TAG, String(shiftChars("2 uvctvRtgxkgy?")) + previewRet)
            // A null or non-zero preview result destroys the static engine, clears
            // LiveRtcManager.engine, releases local video and calls startPreview again through
            // rtcEngine; the second result is not checked.
            if (previewRet == null || previewRet != 0) {
                RtcEngine.destroy()
                LiveRtcManager.engine = null
                AppLog.logError(StringDecoder.decode("fs/TveJgnrgt"), StringDecoder.decode("fguvtq{TveGpikpg"))
                releaseLocalVideo()
                rtcEngine?.startPreview()
            }
        }
    }

    fun startChannelRelay(
        sourceToken: String,
        sourceChannelId: String,
        destToken: String,
        videoContainer: ViewGroup
    ) {
        // The overlay is made visible before the relay call and does not depend on its return
        // code, which is only logged and reported.
        pkOverlay?.setVisibleOrGone(true)
        val ret = rtcEngine?.startChannelMediaRelay(
            sourceToken, sourceChannelId, destToken, videoContainer
        )
        AppLog.logInfo(TAG, StringDecoder.decode("uvctvEjcppgnOgfkcTgnc{ tgnc{?") + ret)
        val targetUid = (roomViewModel!!.connectionState.value?.targetAnchorUid ?: 0)
        SessionTracker.sendErrorReport(
            targetUid,
            StringDecoder.decode("uvctvEjcppgnOgfkcTgnc{"), "$ret"
        )
    }

    /**
     * Returns null when rtcEngine is null; pauseCall and hidePkVideo only log or report the value.
     */
    fun stopChannelRelay(): Int? {
        val ret = rtcEngine?.stopChannelMediaRelay()
        AppLog.logError(TAG, String(shiftChars("uvqrTgnc{?")) + ret)
        return ret
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: TaggedEntry) {
        // Events are ignored until observeLiveData has stored a roomConfig, and handleRestart sees
        // every event before the index switch.
        roomConfig ?: return
        handleRestart(event)

        when (event.index) {
            4099 -> {
                pauseCall()
                DebugLogger.logChars(shiftCharsAlt("GXGPVaNGCXGaTQQO"), TAG)
            }
            4129 -> {
                // Skipped in PK mode or PK rooms, so the split view's local render is left alone.
                // The container defaults to R.id.ign in the bound view; for multi-guest rooms it
                // becomes R.id.j10 inside the content frame when that view exists.
                if (pkLive || isPkRoom) return
                liveContainer = view.findViewById(R.id.ign)
                var isGuestLive = isMultiGuest
                if (isGuestLive) {
                    (activity!!.findViewById<View>(android.R.id.content) as FrameLayout)
                        .findViewById<FrameLayout?>(R.id.j10)?.let {
                            liveContainer = it
                        }
                }

                AppLog.logInfo(
                    TAG,
                    StringDecoder.decode("kuIcogTqqo?") + isGuestLive +
                        StringDecoder.decode(".rtgxkgyXkgy?") + liveContainer
                )
                val result = rtcEngine?.setupLocalVideoRender(liveContainer, false)
                AppLog.logInfo(
                    TAG,
                    StringDecoder.decode("cpejqt ejcpigankxgatgpfgtaeqpvckpgt?") + liveContainer +
                        StringDecoder.decode(".tguwnv?") + result
                )
            }
        }
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {}

    override fun clearRoom() {
        super.clearRoom()
    }

    /**
     * Returns the current single-stream container, which a 4129 event may have replaced.
     */
    override fun createVideoContainer(): ViewGroup? = liveContainer

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(event: AppMainEvent) {
        handleAppMainEvent(event)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPushRoomEvent(msg: EventMessage) {
        handleEvent(msg)
    }

    companion object {
        /**
         * Built once when the companion is initialised; the preview log in refreshVideoState uses
         * LiveRoomController.TAG instead.
         */
        @JvmField
        val TAG = String(shiftChars("fs/")) + PkVideoFragment::class.java.simpleName

        // Maps each char in 33..127 through ModMath.wrap into the 94-char printable range.
        private fun shiftChars(encoded: String): CharArray {
            // Characters outside 33..127, such as spaces or the full-width comma, are copied
            // unchanged.
            val chars = CharArray(encoded.length)
            for (index in encoded.indices) {
                var code = encoded[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ModMath.wrap(code, -33, -2, 94)
                    // A negative ModMath.wrap result is raised by 94 before 33 is added back.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            return chars
        }

        // Same mapping as shiftChars, computed through OutlinedOps.wrapOffset.
        private fun shiftCharsAlt(encoded: String): CharArray {
            // Differs from shiftChars only in passing 2 instead of -2 to ModMath.wrap; three call
            // sites use this variant, and all other decoding goes through shiftChars.
            val chars = CharArray(encoded.length)
            for (index in encoded.indices) {
                var code = encoded[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ModMath.wrap(code, -33, 2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            return chars
        }
    }
}
