/*
 * Runs one live-streaming RTC session for the whole app by holding an Agora RtcEngine and
 * forwarding most streaming calls to an AgoraLiveStreaming delegate. A caller first stores the
 * channel and mute choice with rtcConfig. rtcEnterRoom then leaves any earlier channel, configures
 * the delegate's engine as an audience member and joins through joinRoom, while rtcSwitchRoom
 * either rejoins or starts a full re-entry. The flags enteringRoom, joined, roomReady and roomId
 * are shared by all these paths, and only rtcReset clears all of them. Engine events reach the
 * RtcEventDispatcher listener list, and delegate callbacks arrive in liveCallback, which forwards
 * them or posts failure and success handling to the main thread.
 */
package app.rtc2

import analytics.AnalyticsService
import app.callback.ServiceApi
import app.compat.AppHelper
import app.core2.App
import app.crypto.StringTable
import app.call.model.RtcEvent
import app.live.rtc.AgoraLiveStreaming
import app.live.ui.LiveRoomController
import app.log.Reporter
import app.logging.MessageText
import app.logging.TaggedLog
import app.monitor.CallClientState
import app.network.params.NetworkParams
import app.ui4.AppInfo
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.ui4.XorDecoder

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.lib_commons.model.live.LiveChannelInfo
import com.meldedor.videocall.pusher.cmm_interface.ILiveCallback
import com.meldedor.videocall.pusher.cmm_interface.ILiveStreaming
import com.meldedor.videocall.pusher.cmm_interface.IRtc
import com.meldedor.videocall.pusher.cmm_interface.LiveCallbackDispatcher

import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.BeautyOptions
import io.agora.rtc2.video.VideoCanvas

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import app.log.LogFormat

/**
 * Every caller shares this single object's engine, channel and flags; only rtcInit is
 * synchronized, and the other methods rely on the two atomic flags and plain fields.
 */
object LiveRtcManager : IRtc, ILiveStreaming {
    // Callers reach the manager as `LiveRtcManager.instance`.
    val instance: LiveRtcManager get() = this

    /**
     * Set back to 0 when release tears down the engine.
     */
    val releaseCount = AtomicInteger(0)
    /** Whether the current RTC room is a call room; the float live room (PipCallController.attach) sets it false. */
    var isCallRoom: Boolean = false
    /**
     * Room id of the last join that returned 0; joinRoom refuses to join this id again, and only
     * rtcReset clears it.
     */
    var roomId: String? = ""
    var sessionCount = 0
    /**
     * Set by rtcEnterRoom once its guards pass, so a second call returns early until rtcReset or
     * rtcSwitchRoom clears it.
     */
    val enteringRoom = AtomicBoolean(false)
    val resetPending = AtomicBoolean(false)

    var reconnectEnabled = true

    /**
     * Two minutes must pass between resets triggered by resetIfStale.
     */
    private const val RESET_COOLDOWN_MS = 120_000L

    /**
     * Starts at the time the object is created, so the first reset from resetIfStale can happen no
     * sooner than two minutes after this object is first used.
     */
    private var lastResetTime = System.currentTimeMillis()
    /**
     * Created once by rtcInit. rtcLeaveRoom, release and setBeautyEffectOptions act on this engine
     * directly, while rtcEnterRoom configures delegate.rtcEngine.
     */
    var engine: RtcEngine? = null
    private var audioMuted = false

    var currentChannel: LiveChannelInfo? = null
    /**
     * Given to the engine as its event handler; rtcAddCallback fills its listeners list and
     * ErrorCodeHandler reads it.
     */
    private val eventHandler = RtcEventDispatcher()
    /**
     * Most IRtc and ILiveStreaming methods below simply forward to this delegate and return its
     * result.
     */
    private val delegate = AgoraLiveStreaming()

    /**
     * True only after joinRoom gets 0 from joinChannel; rtcEnterRoom and rtcReset set it back to
     * false.
     */
    var joined = false

    /**
     * True when delegate.init returned 0 during rtcEnterRoom; rtcSwitchRoom reads it to choose
     * between rejoining and re-entering.
     */
    var roomReady = false

    /**
     * Cleared by a successful joinRoom and by rtcReset.
     */
    var joinPending = false
    /**
     * Posts liveCallback's failure and success handling onto the main looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Elapsed-realtime mark taken just before joinChannel; reportEnterResult uses it for the
     * duration and then clears it.
     */
    private var joinStartTime = 0L

    /**
     * A single default BeautyOptions instance is reused for every setBeautyEffectOptions call.
     */
    private val beautyOptions = BeautyOptions()

    /**
     * Builds the engine app id with XorDecoder from the ServiceApi value and the package name. It
     * throws when no ServiceApi is registered, and rtcInit's catch block handles that throw.
     */
    private fun buildAppId(application: Application): String {
        val service = AppJoint.instance.getService(ServiceApi::class.java)
            ?: throw IllegalStateException(
                MessageText.withClassName(ServiceApi::class.java, StringBuilder("Need impl "), " interface")
            )
        return XorDecoder.decodeXor(
            service.getPhoneNumber(),
            AppInfo.getPackageName(application)
        )
    }

    /**
     * Only stores the values; rtcEnterRoom and joinRoom read them later, so this must be called
     * first.
     */
    override fun rtcConfig(data: LiveChannelInfo?, audioMuted: Boolean) {
        currentChannel = data
        this.audioMuted = audioMuted
    }

    /**
     * Leaves, configures and joins in that order. A null or token-less channel skips
     * configuration, but joinRoom still runs at the end.
     */
    override fun rtcEnterRoom(from: String?, container: FrameLayout?) {
        // Does nothing while a call is active, so the live room never takes the engine from a
        // call.
        if (CallClientState.isInCall()) {
            AppLog.logInfo(StringTable.decode("fs/TveJgnrgt"), StringTable.decode("kuEcnnkpi kipqtgf"))
            return
        }

        // A second entry is ignored while the first is still marked as entering.
        if (enteringRoom.get()) {
            AppLog.logInfo(StringTable.decode("fs/TveJgnrgt"), StringTable.decode("jcu dggp gpvgt ciqtc tqqo"))
            return
        }

        AppLog.logInfo(StringTable.decode("fs/TveJgnrgt"), StringTable.decode("tveGpvgtTqqo htqoV{rg?") + from)
        // Any previous channel is left before the entering flag is set; the result is only logged.
        val leaveResult = leaveChannel()
        enteringRoom.set(true)
        roomReady = false
        TaggedLog.appendInt(
            "kpkvCiqtcCpfLqkpTqqo.ngcxgEjcppgn?",
            StringBuilder(),
            leaveResult,
            StringTable.decode("fs/TveJgnrgt")
        )
        joined = false
        // There are three outcomes here: no channel leaves roomReady false, an empty token shows a
        // toast and skips init, and otherwise the engine is initialised and configured.
        if (!roomReady) {
            val liveInfo = currentChannel
            if (liveInfo == null) {
                roomReady = false
            } else if (TextUtils.isEmpty(liveInfo.token)) {
                val msg = StringTable.decode("tve vqmgp ku knngicn")
                ToastUtil.showShortToast(msg)
                AppLog.logError(StringTable.decode("fs/TveJgnrgt"), msg)
            } else {
                // liveCallback is registered before init so that callbacks fired during init or
                // join reach it.
                addCallBack(liveCallback)
                val ret = init(liveInfo)
                val muted = audioMuted
                if (ret == 0) {
                    // Inside this block, unqualified calls such as setChannelProfile,
                    // setClientRole, setParameters and enableLocalAudio go to delegate.rtcEngine
                    // itself. Calls written with this@LiveRtcManager go through this object and
                    // its delegate instead.
                    delegate.rtcEngine?.apply {
                        setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
                        setClientRole(Constants.CLIENT_ROLE_AUDIENCE, delegate.clientRoleOptions)
                        val isVideo = liveInfo.isShowRoom() || liveInfo.isGameRoom()
                        val supportTakeMic = liveInfo.isSupportTakeMicRoom()
                        AppLog.logInfo(
                            StringTable.decode("fs/TveJgnrgt"),
                            StringTable.decode("kuXkfgqGpcdng?") + isVideo +
                                StringTable.decode(".kuUwrrqtvVcmgOke?") + supportTakeMic
                        )

                        LogFormat.logValue(
                            "ujqwnfOwvg?",
                            StringBuilder(),
                            muted,
                            StringTable.decode("fs/TveJgnrgt")
                        )
                        // useVideo receives true when no container was passed; rtcSwitchRoom
                        // always passes null.
                        this@LiveRtcManager.configByLinkMode(container == null, muted, supportTakeMic)

                        setParameters(StringTable.decode("}\$ejg0cwfkq0wugOgfkcXqnwogKpJgcfUgv\$< 2!"))

                        // A general audio profile is applied first. For game rooms, the block
                        // below replaces it.
                        this@LiveRtcManager.setAudioProfile(fifthIntSetting, sixthIntSetting)
                        AppLog.logInfo(
                            StringTable.decode("fs/TveJgnrgt"),
                            StringTable.decode("cwfkqRtqhkng?") + fifthIntSetting + "," +
                                sixthIntSetting
                        )

                        this@LiveRtcManager.setDefaultAudioRouteToSpeakerphone(true)
                        this@LiveRtcManager.muteLocalAudioStream(muted)
                        this@LiveRtcManager.muteAllRemoteAudioStreams(muted)
                        this@LiveRtcManager.setVideoEnable(isVideo)
                        // Local microphone and camera capture are turned off, so the audience
                        // joins without sending anything.
                        enableLocalAudio(false)
                        enableLocalVideo(false)

                        AppLog.logInfo(
                            StringTable.decode("fs/TveJgnrgt"),
                            StringTable.decode("kpkv oTveGpikpg uweeguu.xkfgqEqpvckpgt?") + container
                        )
                    }
                }
                // This runs even when init failed, and it overrides the audio profile set in the
                // block above with the game values from GaudioConfig.
                if (liveInfo.isGameRoom()) {
                    setMediaVolumeInHeadSet(StringTable.decode("2"))
                    val gameProfile = GaudioConfig.gameAudioProfile.value
                    val gameScenario = GaudioConfig.gameAudioScenario.value
                    setAudioProfile(gameProfile, gameScenario)
                    AppLog.logInfo(
                        StringTable.decode("fs/TveJgnrgt"),
                        StringTable.decode("icog cwfkqRtqhkng?") + gameProfile + "," + gameScenario
                    )
                }

                AppLog.logInfo(
                    StringTable.decode("fs/TveJgnrgt"),
                    StringTable.decode("wugt TveJgnrgt kpkv ?") + ret +
                        StringTable.decode(".kv0kuIcogTqqo*+?") + liveInfo.isGameRoom()
                )
                // For example, init returning 0 makes roomReady true, and any other value leaves
                // it false.
                roomReady = ret == 0
            }
        }
        // Always reached after the guards. With no channel it returns -1 without touching the
        // engine.
        joinRoom()
    }

    /**
     * Creates the engine at most once. Every call still registers the listener and liveCallback,
     * and may return null if creation failed.
     */
    @Synchronized
    override fun rtcInit(onMediaEvent: RtcEventListener?): RtcEngine? {
        try {
            if (engine == null) {
                val context: Application = App.Provider.getInstance()
                val config = RtcEngineConfig()
                config.mContext = context

                config.mAppId = buildAppId(context)
                config.mEventHandler = eventHandler
                val logConfig =
                    RtcEngineConfig.LogConfig()
                // Engine logs at info level with a file size of 3072 KB.
                logConfig.level = Constants.LogLevel.getValue(Constants.LogLevel.LOG_LEVEL_INFO)
                logConfig.fileSizeInKB = 3072
                config.mLogConfig = logConfig

                engine = RtcEngine.create(config)
                AppLog.logInfo(StringTable.decode("fs/TveJgnrgt"), StringTable.decode("tveKpkv?") + engine)
                engine?.apply {
                    setParameters(StringTable.decode("}\$ejg0xkfgq0gpcdngainahgpeg\$< vtwg!"))
                    setParameters(StringTable.decode("}\$ejg0xkfgq0qdugtxgtavgzvwtg0eqr{agpcdng\$< vtwg!"))
                }
            }
        } catch (e: Exception) {
            // Any exception from buildAppId or RtcEngine.create lands here; engine stays null, the
            // error is reported with the value 10000, and the method returns null.
            AppLog.logError(StringTable.decode("fs/TveJgnrgt"), StringTable.decode("kpkvTveGpikpg gttqt?") + e)
            engine = null
            AppHelper.reportValue(StringTable.decode("kpkvTveGpikpg"), 10000, e.toString())
        }
        // The listener is added even when engine creation failed.
        if (onMediaEvent != null) {
            rtcAddCallback(onMediaEvent)
        }

        addCallBack(liveCallback)
        return engine
    }

    /**
     * Leaves through this object's engine, not the delegate, and then clears all room flags.
     */
    override fun rtcLeaveRoom() {
        engine?.leaveChannel()
        rtcReset()
    }

    /**
     * liveInfo is used only in the log line; the join itself uses currentChannel as last set by
     * rtcConfig.
     */
    override fun rtcSwitchRoom(from: String?, liveInfo: LiveChannelInfo?) {
        // A rejoin without full setup happens only when the room is both configured and still
        // marked as entering.
        val alreadyEntered = roomReady && enteringRoom.get()
        if (!alreadyEntered) {
            // The flag must be cleared first, or rtcEnterRoom's re-entry guard would return at
            // once.
            enteringRoom.set(false)
            rtcEnterRoom(from, null)
            AppLog.logDebug(StringTable.decode("fs/TveJgnrgt"), StringTable.decode("tveUykvejTqqo tveGpvgtTqqo"))
        } else {
            // Leaves only when a join succeeded; roomId is kept, so joinRoom still compares
            // against the old room.
            if (joined) {
                val leaveResult = leaveChannel()
                AppLog.logDebug(
                    StringTable.decode("fs/TveJgnrgt"),
                    StringTable.decode("tveUykvejTqqo ngcxg ejcppgn ") + roomId +
                        StringTable.decode(" tguwnv?") + leaveResult
                )
            }
            val joinResult = joinRoom()
            AppLog.logDebug(
                StringTable.decode("fs/TveJgnrgt"),
                StringTable.decode("tveUykvejTqqo lqkp ejcppgn ") + liveInfo?.liveId +
                    StringTable.decode(" tguwnv?") + joinResult
            )
            // When the rejoin returns -7, the code falls back to a full entry with a fresh leave,
            // init and configuration.
            if (joinResult == -7) {
                enteringRoom.set(false)
                rtcEnterRoom(from, null)
            }
        }
    }

    override fun updateLiveInfo(data: LiveChannelInfo?) {
        delegate.updateLiveInfo(data)
    }

    override fun updateRoleOption(block: (ClientRoleOptions) -> Unit) {
        delegate.updateRoleOption(block)
    }

    /**
     * Returns -1 with no channel, -17 when already in that room, or otherwise whatever joinChannel
     * returns. For example, if roomId is "r1" and currentChannel.roomId is "r1", it logs, reports
     * event 20484 and returns -17 without calling joinChannel.
     */
    fun joinRoom(): Int {
        val data = currentChannel
        if (data == null) {
            return -1
        }
        updateLiveInfo(data)
        if (roomId == data.roomId) {
            AppLog.logError(StringTable.decode("fs/TveJgnrgt"), StringTable.decode("wugt jcu lqkpgf Ejcppgn"))
            Reporter.logEvent(RtcEvent(20484))
            return -17
        }

        // Marks when the join started so the enter-room report can measure its duration.
        joinStartTime = SystemClock.elapsedRealtime()

        val result = joinChannel(true)
        TaggedLog.appendInt("wugt lqkpEjcppgn3?", StringBuilder(), result, StringTable.decode("fs/TveJgnrgt"))

        // A result of 0 records the room and marks it joined. -7 and -17 try a rate-limited reset,
        // with -17 also logging event 20484, and every other code goes to reportEnterResult.
        when (result) {
            0 -> {
                roomId = this.currentChannel?.roomId
                joined = true
                joinPending = false
            }
            -7 -> {
                resetIfStale()
            }
            -17 -> {
                Reporter.logEvent(RtcEvent(20484))
                resetIfStale()
            }
            else -> reportEnterResult(result)
        }
        return result
    }

    /**
     * A null callback is logged and ignored.
     */
    override fun addCallBack(onMediaEvent: ILiveCallback?) {
        AppLog.logDebug(StringTable.decode("fs/TveJgnrgt"), StringTable.decode("cffEcnnDcem ") + onMediaEvent)
        onMediaEvent?.let { delegate.addCallBack(it) }
    }

    override fun removeCallBack(onMediaEvent: ILiveCallback) {
        AppLog.logDebug(StringTable.decode("fs/TveJgnrgt"), StringTable.decode("tgoqxgEcnnDcem ") + onMediaEvent)
        delegate.removeCallBack(onMediaEvent)
    }

    /**
     * The delegate is always released; leaving, stopping the media relay and clearing remote video
     * happen only when releaseEngine is true.
     */
    override fun release(releaseEngine: Boolean) {
        LogFormat.logValue(
            "oNkxgUvtgcokpi kuTgngcugCnn?",
            StringBuilder(),
            releaseEngine,
            StringTable.decode("fs/TveJgnrgt")
        )
        delegate.release(releaseEngine)
        if (releaseEngine) {
            releaseCount.set(0)
            val leaveResult = engine?.leaveChannel()
            engine?.stopChannelMediaRelay()
            engine?.setupRemoteVideo(null)
            AppLog.logInfo(StringTable.decode("fs/TveJgnrgt"), StringTable.decode("tveFguvtq{?") + leaveResult)
            rtcReset()
        }
    }

    override fun createRendererView(): View? {
        return delegate.createRendererView()
    }

    override fun setupLocalVideo(mLocalView: VideoCanvas?): Int {
        return delegate.setupLocalVideo(mLocalView)
    }

    override fun getCallId(): String? {
        return delegate.getCallId()
    }

    override fun onLifecycleChanged(state: Int) {
        delegate.onLifecycleChanged(state)
    }

    override fun removeRenderView() {
        delegate.removeRenderView()
    }

    override fun init(info: LiveChannelInfo?): Int {
        return delegate.init(info)
    }

    override fun setVideoEnable(enable: Boolean): Int {
        return delegate.setVideoEnable(enable)
    }

    override fun joinChannel(outMic: Boolean): Int {
        return delegate.joinChannel(outMic)
    }

    override fun setEnableSpeakerphone(enableSpeaker: Boolean): Int {
        return delegate.setEnableSpeakerphone(enableSpeaker)
    }

    override fun setMediaVolumeInHeadSet(muted: String?): Int {
        return delegate.setMediaVolumeInHeadSet(muted)
    }

    override fun muteLocalAudioStream(muted: Boolean): Int {
        return delegate.muteLocalAudioStream(muted)
    }

    override fun muteLocalVideoStream(muted: Boolean): Int {
        return delegate.muteLocalVideoStream(muted)
    }

    override fun muteAllRemoteAudioStreams(muted: Boolean): Int {
        return delegate.muteAllRemoteAudioStreams(muted)
    }

    override fun muteAllRemoteVideoStreams(muted: Boolean): Int {
        return delegate.muteAllRemoteVideoStreams(muted)
    }

    override fun muteRemoteAudioStream(userId: Int, muted: Boolean): Int {
        return delegate.muteRemoteAudioStream(userId, muted)
    }

    /**
     * The audio mute result is discarded; only the video mute result is returned.
     */
    override fun muteAudioAndVideo(userId: Int, muted: Boolean): Int {
        AppLog.logInfo(StringTable.decode("fs/TveJgnrgt"), StringTable.decode("owvgCwfkqCpfXkfgq?hcnug，wkf?") + userId)
        muteRemoteAudioStream(userId, muted)
        return muteRemoteVideoStream(userId, muted)
    }
    override fun muteRemoteVideoStream(userId: Int, muted: Boolean): Int {
        return delegate.muteRemoteVideoStream(userId, muted)
    }

    override fun startPreview(type: Constants.VideoSourceType?): Int {
        return delegate.startPreview(type)
    }

    override fun stopPreview(): Int {
        return delegate.stopPreview()
    }

    override fun setRemoteVideoRender(
        uid: Int,
        container: ViewGroup?,
        isRefresh: Boolean
    ): Int {
        return delegate.setRemoteVideoRender(uid, container, isRefresh)
    }

    override fun setupRemoteVideo(remote: VideoCanvas?): Int {
        return delegate.setupRemoteVideo(remote)
    }

    override fun setDefaultAudioRouteToSpeakerphone(defaultToSpeaker: Boolean): Int {
        return delegate.setDefaultAudioRouteToSpeakerphone(defaultToSpeaker)
    }

    override fun startAudioMixing(
        filePath: String?,
        loopback: Boolean,
        replace: Boolean,
        cycle: Int,
        startPos: Int
    ): Int {
        return delegate.startAudioMixing(filePath, loopback, replace, cycle, startPos)
    }

    override fun pauseAudioMixing(): Int {
        return delegate.pauseAudioMixing()
    }

    override fun resumeAudioMixing(): Int {
        return delegate.resumeAudioMixing()
    }

    override fun adjustAudioMixingVolume(volume: Int): Int {
        return delegate.adjustAudioMixingVolume(volume)
    }

    override fun adjustAudioMixingPublishVolume(volume: Int): Int {
        return delegate.adjustAudioMixingPublishVolume(volume)
    }

    override fun getAudioMixingCurrentPosition(): Int {
        return delegate.getAudioMixingCurrentPosition()
    }

    override fun playEffect(soundId: Int, filePath: String?, loopCount: Int, pitch: Double, pan: Double, gain: Double, publish: Boolean, startPos: Int): Int {
        return delegate.playEffect(soundId, filePath, loopCount, pitch, pan, gain, publish, startPos)
    }

    override fun stopAllEffects(): Int {
        return delegate.stopAllEffects()
    }

    override fun stopEffect(soundId: Int): Int {
        return delegate.stopEffect(soundId)
    }

    override fun setBeautyEffectOptions(enable: Boolean) {
        LogFormat.logValue(
            "ciqtc hcegDgcwv{Gpcdng?",
            StringBuilder(),
            enable,
            StringTable.decode("fs/TveJgnrgt")
        )
        // Does nothing when rtcInit has not created an engine.
        engine?.setBeautyEffectOptions(enable, beautyOptions)
    }

    override fun setAudioProfile(profile: Int, scenario: Int): Int {
        return delegate.setAudioProfile(profile, scenario)
    }

    override fun leaveChannel(): Int {
        return delegate.leaveChannel()
    }

    /**
     * Sends an analytics event for a failed join. Only sessions whose bucket parameter lies in
     * 0..19 send it.
     */
    fun reportEnterResult(result: Int) {
        val jst = when {
            // The start time is read and then zeroed, so a second report without a new join gets
            // 0. For example, a start at 5000 and a report at 6200 give 1200 ms.
            joinStartTime > 0L -> SystemClock.elapsedRealtime() - joinStartTime.also { joinStartTime = 0L }
            else -> 0L
        }
        // durations above one hour are reported as 0
        val duration = if (jst > 3600000) {
            0L
        } else {
            jst
        }
        val roomIdValue = currentChannel?.roomId.orEmpty()
        val msg = StringBuilder().toString()
        val bucketValue = NetworkParams.buildSessionParams()["bucket"]
        // The session parameter is stored as a string and converted to an int before the range
        // check.
        val bucket = bucketValue?.toInt()

        if (bucket != null && bucket in 0..19) {
            StringBuilder("action:ft_rtc_enter_room,room_id:").append(roomIdValue).append(",duration:").append(duration)
                .append(",code:").append(result).append(",msg:").append(msg)
            AppHelper.reportTracker?.onReport()
            val service = AppJoint.instance.getService(AnalyticsService::class.java)
                ?: throw IllegalStateException(
                    MessageText.withClassName(AnalyticsService::class.java, StringBuilder("Need impl "), " interface")
                )
            val event = service.createEvent("ft_rtc_enter_room")
            event.addParam("room_id", roomIdValue)
            event.addParam("duration", duration.toString())
            event.addParam("code", result.toString())
            event.addParam("msg", msg)
            event.sampleRate = 0
            event.send()
        }
    }


    /**
     * Resets only when more than RESET_COOLDOWN_MS has passed since the last reset. With the last
     * reset at time T, a failure at T+60 s does nothing, and one at T+130 s resets and logs event
     * 20483.
     */
    fun resetIfStale() {
        val now = System.currentTimeMillis()
        if (now - lastResetTime > RESET_COOLDOWN_MS) {
            rtcReset()
            Reporter.logEvent(RtcEvent(20483))
            AppLog.logError(StringTable.decode("fs/TveJgnrgt"), StringTable.decode("gpvgtTVECickp"))
            // The clock is read again after rtcReset, so the cooldown counts from the end of the
            // reset.
            lastResetTime = System.currentTimeMillis()
        }
    }

    /**
     * Clears every room flag so that rtcEnterRoom and joinRoom accept a new entry, including one
     * into the same room id.
     */
    override fun rtcReset() {
        roomId = ""
        resetPending.set(false)
        sessionCount = 0
        enteringRoom.set(false)
        joined = false
        joinPending = false
        roomReady = false

        // The remote view is cleared through the delegate after the flags.
        setupRemoteVideo(null)
    }

    override fun rtcHandleMsg(code: Int) {
    }

    /**
     * Checking contains first keeps a listener from being registered twice.
     */
    override fun rtcAddCallback(onMediaEvent: RtcEventListener) {
        val eventList = eventHandler.listeners
        if (!eventList.contains(onMediaEvent)) {
            eventList.add(onMediaEvent)
        }
    }

    override fun rtcRemoveCallback(onMediaEvent: RtcEventListener) {
        AppLog.logInfo(StringTable.decode("fs/TveJgnrgt"), StringTable.decode("tveTgoqxgEcnndcem?") + onMediaEvent)
        val eventList = eventHandler.listeners
        eventList.remove(onMediaEvent)
    }

    override fun configByLinkMode(
        useVideo: Boolean,
        audioMuted: Boolean,
        linkVideo: Boolean
    ): Int {
        return delegate.configByLinkMode(useVideo, audioMuted, linkVideo)
    }

    override fun takeMic(): Int {
        return delegate.takeMic()
    }

    override fun leaveMic(): Int {
        return delegate.leaveMic()
    }

    override fun enableLocalVideo(enabled: Boolean): Int {
        return delegate.enableLocalVideo(enabled)
    }

    override fun enableLocalAudio(enabled: Boolean): Int {
        return delegate.enableLocalAudio(enabled)
    }

    /**
     * Receives the delegate's callbacks. Most of them go straight on to LiveCallbackDispatcher
     * with this as the source, while failures and successes are posted to the main thread.
     */
    private val liveCallback = object : ILiveCallback {
        override fun onLocalVideoStateChanged(localVideoState: Int, error: Int) {
            LiveCallbackDispatcher.notifyNetworkQuality(this, localVideoState, error)
        }

        override fun onFacePositionChanged(x: Int, y: Int, faceVisible: Boolean) {
            LiveCallbackDispatcher.notifyVideoState(this, x, y, faceVisible)
        }

        // Throws if no LiveRoomController is registered.
        override fun onFailed(errorCode: Int, event: String?) {
            val service = AppJoint.instance.getService(LiveRoomController::class.java)
                ?: throw IllegalStateException(
                    MessageText.withClassName(LiveRoomController::class.java, StringBuilder("Need impl "), " interface")
                )
            // While the room controller reports enabled, failures are dropped and never reach the
            // listeners.
            if (service.isEnabled()) return
            // The error code reaches the listeners on the main thread, whatever thread the
            // callback came on.
            mainHandler.post(ErrorCodeHandler(errorCode))
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            LiveCallbackDispatcher.notifyFrameRate(this, state, reason)
        }

        override fun localCameraPreview(frameRate: Boolean) {
            LiveCallbackDispatcher.notifyReconnect(this, frameRate)
        }

        override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
            LiveCallbackDispatcher.notifyUserOffline(this, state, code)
        }

        override fun onFailOperation(errorTips: String?, operate: Int) {
            LiveCallbackDispatcher.notifyChannelJoin(this, errorTips, operate)
        }

        override fun onAudioMixingPositionChanged(totalDuration: Long) {
            LiveCallbackDispatcher.notifyTimestamp(this, totalDuration)
        }

        override fun onLocalAudioPublishStateChanged(oldState: Int, newState: Int) {
            LiveCallbackDispatcher.notifyBitrate(this, oldState, newState)
        }

        override fun onVideoPublishStateChanged(
            source: Constants.VideoSourceType,
            channel: String?,
            oldState: Int,
            newState: Int,
            elapseSinceLastState: Int
        ) {
            LiveCallbackDispatcher.notifyCameraCapture(this, source, channel, oldState, newState, elapseSinceLastState)
        }

        override fun onRtcStats(total: Double, gwRtt: Double, lastmile: Double) {
            LiveCallbackDispatcher.notifyPosition(this, total, gwRtt, lastmile)
        }

        override fun onAudioPublishStateChanged(
            channel: String?,
            oldState: Int,
            newState: Int,
            elapseSinceLastState: Int
        ) {
            LiveCallbackDispatcher.notifyStreamInfo(this, channel, oldState, newState, elapseSinceLastState)
        }

        override fun onAudioVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
            LiveCallbackDispatcher.notifyAudioVolume(this, speakers, totalVolume)
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            LiveCallbackDispatcher.notifyMuteState(this, uid, muted)
        }


        override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {
            LiveCallbackDispatcher.notifyUserJoined(this, state, errorCode)
        }

        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            LiveCallbackDispatcher.notifyAudioState(this, uid, muted)
        }

        override fun onOperation(data: String?, type: Int) {
            LiveCallbackDispatcher.notifyTokenPrivilege(this, data, type)
        }

        override fun onRtcAudioVideoStats(channel: String?, localOrRemote: Int, audioBps: Int, videoBps: Int, fps: Int) {
            LiveCallbackDispatcher.notifyStreamStats(this, channel, localOrRemote, audioBps, videoBps, fps)
        }

        // A success resets retryCount. It is then logged, and handled on the main thread only when
        // the room controller is not enabled.
        override fun onSuccess(channelCode: Int, uid: Int, elapsed: String?) {
            retryCount = 0

            val service = AppJoint.instance.getService(LiveRoomController::class.java)
                ?: throw IllegalStateException(
                    MessageText.withClassName(LiveRoomController::class.java, StringBuilder("Need impl "), " interface")
                )
            val activeSwitching = service.isEnabled()
            AppLog.logInfo(
                StringTable.decode("fs/TveJgnrgt"),
                StringTable.decode("qpUweeguu cevkqp?") + channelCode + StringTable.decode(".wkf?") + uid +
                    StringTable.decode(".kuEcnnkpi?") + activeSwitching
            )
            if (activeSwitching) return
            // switching is always false here, because the enabled case returned above.
            mainHandler.post(StateChangeTask(channelCode, activeSwitching))
        }

    }

    /**
     * Set back to 0 by every successful join callback.
     */
    var retryCount = 0

    /** Flipped by each camera switch of a call (CallChatFragment's switch button). */
    var cameraSwitched = false

    /** Hands an engine failure to the registered listeners on the main thread. */
    private class ErrorCodeHandler(private val errorCode: Int) : Runnable {
        override fun run() {
            // Iterating over a copy lets a listener add or remove listeners during onError without
            // disturbing the loop.
            for (listener in ArrayList(eventHandler.listeners)) {
                listener.onError(errorCode)
            }
        }
    }

    /** Handles a success code on the main thread, as rtcHandleMsg does for other codes. */
    private class StateChangeTask(private val channelCode: Int, private val switching: Boolean) : Runnable {
        override fun run() {
            rtcHandleMsg(channelCode)
        }
    }

}
