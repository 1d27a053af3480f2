/*
 * Runs one live-room push session over an RTC engine: it builds and configures an AgoraLivePusher,
 * joins and leaves its channel, and reacts to the engine's callbacks for failures, local video
 * state, face position, volume and stats. CPU, memory and bitrate figures from those callbacks go
 * into two samplers, which onViewBound starts and onDetach stops and flushes. The fields
 * previewStopped, channelLeft and errorCode carry the recovery state. onResumed either calls
 * scheduleRetry directly or calls pauseStream and arms statusTask; both paths can end in
 * startCall, which calls leaveChannel, initEngine and then enterRoom. endCall sets roomConfig to
 * null, and after that most event handlers return at once.
 */
package app.live.ui2

import android.view.View
import android.view.ViewGroup
import app.status2.UserSessionManager
import androidx.lifecycle.ViewModelProvider
import arith.IntMath
import app.facebeauty.FaceBeautyController
import app.log.Reporter
import app.monitor.CallClientState
import app.monitor.InstanceCache
import app.monitor.NetworkState
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.msg.nimsdk.customcmd.AnchorPunishCmd
import com.meldedor.videocall.pusher.cmm_interface.ILiveCallback
import com.meldedor.videocall.pusher.cmm_interface.LiveCommonConfig
import com.meldedor.videocall.pusher.cmm_interface.LivePushConfig
import com.meldedor.videocall.pusher.cmm_interface.VideoConfig
import app.ui4.AppInfo
import app.ui4.AppLog
import app.ui4.getFormattedString
import app.ui4.getString2
import app.ui4.XorDecoder
import app.ui4.ToastUtil
import analytics3.ListenerRegistry
import analytics3.SessionTracker
import app.call.model.AppMainEvent
import app.call.model.RtcEvent
import io.agora.rtc2.IRtcEngineEventHandler
import java.io.File
import live.room.base.BaseRoomController
import app.live3.CommandMessage
import app.live3.EventMessage
import app.live3.LiveRoomInfo2
import activity.DebugLogger
import app.common.StringConcat
import monitoring.LiveMonitor
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.logs.BuilderLog
import app.live.rtc.AgoraLivePusher
import app.live.feature.TaggedEntry
import app.push5.PushLogImpl
import quality.BitrateHistory
import app.telemetry3.FtReporter
import app.rtc2.LiveRtcManager
import app.rtc2.fifthIntSetting
import app.rtc2.fourthIntSetting
import app.rtc2.secondIntSetting
import app.rtc2.sixthIntSetting
import app.rtc2.VideoSettings
import app.batch.MergeRunnable
import app.callback.ServiceApi
import app.stats2.CpuMemoryStatsReporter
import app.stats2.VideoStatsCollector
import app.crypto.StringTable as TextCodec
import app.live.model.WrappedResult
import unnamed.CharCodec
import app.liveroom.sync.SwitchViewModel
import app.model2.ResultWrapper

/**
 * Subclasses supply isCameraAvailable and createVideoContainer and may override the empty hooks at
 * the end. A null roomConfig is the guard that most entry points check first.
 */
abstract class LiveRoomController(view: View, owner: androidx.lifecycle.LifecycleOwner, show: Boolean) : BaseRoomController(view, owner, show) {

    /**
     * Null means there is no active room. endCall clears it, and handleAppMainEvent, onResumed,
     * handleEvent, handleRestart, initEngine, startCall and onLiveUtilBtnEvent then do nothing.
     */
    var roomConfig: LiveRoomInfo2? = null
    /**
     * Created lazily in initEngine and released and nulled in releaseEngine and endCall. Every
     * call goes through ?., so while it is null those calls are skipped and their results are
     * null.
     */
    var rtcEngine: AgoraLivePusher? = null
    var handled: Boolean = false
    /**
     * Only limits the 5002 failure report: counts 0, 1 and 2 each send one and increment, so at
     * most three reports go out. The toast still shows every time.
     */
    var joinRetryCount: Int = 0
    lateinit var viewModel: SwitchViewModel
    var statsReporter: CpuMemoryStatsReporter? = null
    /**
     * Set when leaveChannel returns 0 or local video fails. statusTask and pauseStream read it to
     * decide whether to restart.
     */
    var channelLeft: Boolean = false
    var audioStatsReporter: VideoStatsCollector? = null
    /**
     * Holds the last engine failure. 5005 marks a local video failure that leads to scheduleRetry,
     * -7 marks a failed join, and scheduleRetry resets it to 0.
     */
    var errorCode: Int = 0
    /**
     * True after pauseCall stops the preview. While it holds, leaveChannel returns without
     * leaving. scheduleRetry, pauseStream and the final path of onResumed clear it.
     */
    var previewStopped: Boolean = false
    var localVideoContainer: ViewGroup? = null
    var pendingResume: Boolean = false
    /**
     * Copied from isCameraAvailable in initEngine. It gates face-position reporting and is passed
     * to the engine as the face-detect flag.
     */
    var remoteVideoEnabled: Boolean = false
    /**
     * Set in initEngine from XorDecoder.decodeXor over ServiceApi.getPhoneNumber() and the package
     * name, then passed to LiveCommonConfig as the app key.
     */
    var channelToken: String = ""
    /**
     * Starts true. Event 81928 flips it, and applyMicState mutes local audio whenever it is false.
     */
    var micEnabled: Boolean = true
    /**
     * Makes sure the join analytics event in rejoinRoom is sent only for the first join of this
     * controller.
     */
    var firstJoin: Boolean = true

    /**
     * Registered with the engine when initEngine creates it. It is removed in onDetach,
     * releaseEngine and endCall. Most handlers ignore callbacks while the controller is not
     * resumed.
     */
    val rtcCallback: ILiveCallback = object : ILiveCallback {
        // The last face visibility reported, so that only changes produce events.
        var faceState = false

        override fun onAudioVolumeIndication(volumeArray: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, volume: Int) {
            // Keeps the largest volume seen in LiveRtcManager.sessionCount. For example, volumes
            // 10, 30 and 20 leave it at 30.
            if (volume > LiveRtcManager.sessionCount) {
                LiveRtcManager.sessionCount = volume
            }
            // Volume above 15 is reported with the per-speaker array only when no call is active
            // and isActivityActive is false.
            if (volume > 15) {
                if (!CallClientState.isCallActive()) {
                    if (!NetworkState.Holder.instance.isActivityActive()) {
                        Reporter.logEvent(ResultWrapper(77836, volumeArray))
                    }
                }
            }
        }

        override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
            // Forwards to the open hook onRelayStateChanged, which is empty here.
            this@LiveRoomController.onRelayStateChanged(state, code)
        }

        override fun onFacePositionChanged(x: Int, y: Int, faceVisible: Boolean) {
            // Reports only on a change of visibility, and only when remoteVideoEnabled holds.
            // Starting from false, inputs true, true, false emit two events.
            if (this@LiveRoomController.remoteVideoEnabled && this.faceState != faceVisible) {
                Reporter.logEvent(RtcEvent(faceVisible))
                FaceBeautyController.faceDetected = faceVisible
                this.faceState = faceVisible
                AppLog.logInfo(TAG, String(decodeChars("qpHcegRqukvkqpEjcpigf jcuHceg?")) + faceVisible)
            }
        }

        override fun onFailed(code: Int, msg: String) {
            val controller = this@LiveRoomController
            // previousCode is captured before the overwrite so that repeated identical codes can
            // be detected below.
            val previousCode = controller.errorCode
            controller.errorCode = code
            AppLog.logError(TAG, TextCodec.decode("gttqtEqfg?") + code + TextCodec.decode(".gttqtOui?") + msg)
            // errorCode is already stored when this returns, so statusTask and pauseStream still
            // see a failure that arrived while the controller was not resumed.
            if (!controller.resumed) return
            // 5007 skips the per-code handling but still reaches the change report below. 5001 is
            // deliberately a no-op branch.
            if (code != 5007) {
                when (code) {
                    5001 -> {
                    }
                    5002 -> {
                        ToastUtil.show(getString2(R.string.q11))
                        val retryCount = controller.joinRetryCount
                        // With joinRetryCount starting at 0, this branch reports three times and
                        // then only toasts.
                        if (retryCount <= 2) {
                            controller.joinRetryCount = retryCount + 1
                            SessionTracker.living(TextCodec.decode("nquvaeqppgevkqp"), TextCodec.decode("hckngf"),
                                TextCodec.decode("NQUVaEQPPGEVKQP.") + code + TextCodec.decode(".gttqtOui?") + msg)
                        }
                    }
                    5003 -> {
                        // An engine init failure ends the call. endCall nulls roomConfig and
                        // releases the engine, so later callbacks and events are ignored.
                        SessionTracker.living(TextCodec.decode("kpkvarwujgt"), TextCodec.decode("hckngf"),
                            TextCodec.decode("kpkv gpikpg hckngf"))
                        ToastUtil.show(getFormattedString(R.string.q18, code.toString()))
                        controller.endCall()
                    }
                    // Re-applies the mic mute state only on the first 5004 in a row. Repeats of
                    // the same code do not re-apply it.
                    5004 -> if (previousCode != code) {
                        controller.applyMicState()
                    }
                    else -> AppLog.logError(TAG, TextCodec.decode("tve gttqtEqfg ") + code)
                }
            }
            // Change-only reporting: the sequence 5002, 5002, 5004 reports 5002 once and 5004
            // once.
            if (previousCode != code) {
                SessionTracker.living(TextCodec.decode("nkxkpi"), TextCodec.decode("hckngf"),
                    TextCodec.decode("gttqtEqfg?") + code + TextCodec.decode(".gttqtOui?") + msg)
            }
            controller.errorCode = code
        }

        override fun onLocalVideoStateChanged(state: Int, error: Int) {
            if (!this@LiveRoomController.resumed) return
            // A state of 3 or any positive error marks the channel as left and sets 5005, which
            // both statusTask and pauseStream turn into scheduleRetry.
            if (state == 3 || error > 0) {
                this@LiveRoomController.channelLeft = true
                this@LiveRoomController.errorCode = 5005
            }
        }

        override fun onRtcAudioVideoStats(subject: String, bitrate: Int, frameCount: Int, delay: Int, frozenRate: Int) {
            if (!this@LiveRoomController.resumed) return
            // Negative bitrates are logged instead of being added to BitrateHistory, but they are
            // still forwarded to the sampler below.
            if (bitrate >= 0) {
                BitrateHistory.samples.add(bitrate)
            } else {
                val statsTag = TextCodec.decode("zju/TveUvcvuTgrqtv")
                BuilderLog.logTextWithInt("dkvtcvg gttqt ", StringBuilder(), bitrate, statsTag)
            }
            val videoReporter = this@LiveRoomController.audioStatsReporter
            if (videoReporter != null) {
                val bitrateValue = bitrate.toDouble()
                val frameCountValue = frameCount.toDouble()
                val delayValue = delay.toDouble()
                val frozenRateValue = frozenRate.toDouble()
                StringBuilder("pushData(").append(subject).append(", ").append(bitrateValue).append(", ")
                    .append(frameCountValue).append(", ").append(delayValue).append(", ").append(frozenRateValue)
                    .append(')')
                LiveMonitor.hook?.onChanged()
                // The payload is nested: subject maps to the four figures as doubles. For example,
                // subject "local" with bitrate 800 becomes {local={bitrate=800.0, frameCount=…,
                // delay=…, frozenRate=…}}.
                val map = LinkedHashMap<String, Any>()
                val values = LinkedHashMap<String, Double>()
                values["bitrate"] = bitrateValue
                values["frameCount"] = frameCountValue
                values["delay"] = delayValue
                values["frozenRate"] = frozenRateValue
                map[subject] = values
                val sampler = videoReporter.handler
                // Posts only while the sampler is running. onDetach clears running, so stats
                // arriving after detach are dropped.
                if (sampler.running) {
                    sampler.handler.post(MergeRunnable(sampler, map))
                }
            }
        }

        override fun onRtcStats(appCpuUsage: Double, appMemoryUsage: Double, sysMemoryUsage: Double) {
            if (!this@LiveRoomController.resumed) return
            val usageReporter = this@LiveRoomController.statsReporter
            if (usageReporter != null) {
                StringBuilder("pushData(").append(appCpuUsage).append(", 0.0, ").append(appMemoryUsage).append(", ")
                    .append(sysMemoryUsage).append(')')
                LiveMonitor.hook?.onChanged()
                val map = LinkedHashMap<String, Any>()
                // The system CPU figure is always sent as 0.0 because the callback does not
                // provide one.
                map["app_cpu_usage"] = appCpuUsage
                map["sys_cpu_usage"] = 0.0
                map["app_memory_usage"] = appMemoryUsage
                map["sys_memory_usage"] = sysMemoryUsage
                val sampler = usageReporter.usageSampler
                if (sampler.running) {
                    sampler.handler.post(MergeRunnable(sampler, map))
                }
            }
        }

        override fun localCameraPreview(enabled: Boolean) {}
        override fun onAudioMixingPositionChanged(position: Long) {}
        override fun onAudioMixingStateChanged(state: Int, reason: Int) {}
        override fun onAudioPublishStateChanged(channel: String, oldState: Int, newState: Int, elapsed: Int) {}
        override fun onConnectionStateChanged(state: Int, reason: Int) {}
        override fun onFailOperation(op: String, code: Int) {}
        override fun onLocalAudioPublishStateChanged(state: Int, error: Int) {}
        override fun onOperation(op: String, code: Int) {}
        override fun onUserMuteAudio(uid: Int, muted: Boolean) {}
        override fun onUserMuteVideo(uid: Int, muted: Boolean) {}
        override fun onVideoPublishStateChanged(source: io.agora.rtc2.Constants.VideoSourceType, channel: String, oldState: Int, newState: Int, elapsed: Int) {}

        override fun onSuccess(code: Int, op: Int, msg: String) {
            // Defers the success handling to the controller's handler, passing the code, the
            // operation and this controller to EventDispatchRunnable.
            handler.post(EventDispatchRunnable(code, this@LiveRoomController, op))
        }
    }

    /**
     * The last network state seen from event 16385. timeoutTask only acts when this is still
     * false.
     */
    var sessionActive: Boolean = true

    /**
     * Posted 60 s after a disconnect. If the network is still down, it toasts, sets codeData to 20
     * and sends an analytics event. A reconnect removes it first.
     */
    val timeoutTask: Runnable = Runnable {
        if (!this@LiveRoomController.sessionActive) {
            ToastUtil.show(getString2(R.string.hlp))
            viewModel.codeData.value = 20
            SessionTracker.sendEvent(TextCodec.decode("rwujatqqo"), TextCodec.decode("pgvagttqt"))
        }
    }

    /**
     * Armed for 2 s by onResumed after pauseStream. It logs channelLeft and errorCode and calls
     * scheduleRetry if the channel was left or local video failed.
     */
    val statusTask: Runnable = Runnable {
        val builder = StringBuilder()
        builder.append(TextCodec.decode("ejgemRwujTwppcdng."))
        BuilderLog.appendFlagAndText(builder, this@LiveRoomController.channelLeft, "\uff0coNcuvGttqtEqfg?")
        DebugLogger.appendAndLogDebug(builder, this@LiveRoomController.errorCode, TAG)
        if (this@LiveRoomController.channelLeft || this@LiveRoomController.errorCode == 5005) {
            scheduleRetry()
        }
    }

    override fun onViewBound() {
        // Requires a non-null activity, because the !! throws otherwise. The view model is scoped
        // to the activity, not to this controller.
        this.viewModel = ViewModelProvider(activity!!).get(SwitchViewModel::class.java)
        val params = roomParams
        // Without roomParams, a fixed label stands in for the room id when the usage reporter is
        // created.
        val roomId = if (params != null) params.liveRoomId else String(decodeChars("tveauvcvu"))
        val usageReporter = FtReporter.createTimeout(roomId)
        this.statsReporter = usageReporter
        val usageSampler = usageReporter.usageSampler
        // running is set before the timers are armed, so stats from rtcCallback are accepted as
        // soon as the timers exist. Both timers use message what 0, which is what onDetach looks
        // for.
        usageSampler.running = true
        val usagePrimary = usageSampler.flushTimer
        usagePrimary.handler.sendEmptyMessageDelayed(0, usagePrimary.delayMillis)
        val usageSecondary = usageSampler.expiryTimer
        usageSecondary.handler.sendEmptyMessageDelayed(0, usageSecondary.delayMillis)
        LiveMonitor.hook?.onChanged()
        // The second sampler follows the same start order as the first one, for the per-stream
        // video stats.
        val videoReporter = FtReporter.createDefaultTimeout()
        this.audioStatsReporter = videoReporter
        val videoSampler = videoReporter.handler
        videoSampler.running = true
        val videoPrimary = videoSampler.flushTimer
        videoPrimary.handler.sendEmptyMessageDelayed(0, videoPrimary.delayMillis)
        val videoSecondary = videoSampler.expiryTimer
        videoSecondary.handler.sendEmptyMessageDelayed(0, videoSecondary.delayMillis)
        LiveMonitor.hook?.onChanged()
    }

    override fun onDetach() {
        val usageReporter = this.statsReporter
        if (usageReporter != null) {
            val sampler = usageReporter.usageSampler
            // running is cleared first so callbacks arriving later stop posting MergeRunnables.
            sampler.running = false
            val primaryHandler = sampler.flushTimer.handler
            // A pending what-0 message is removed and sent at once, so the pending flush or expiry
            // runs now instead of after its delay.
            if (primaryHandler.hasMessages(0)) {
                primaryHandler.removeMessages(0)
                primaryHandler.sendEmptyMessage(0)
            }
            val secondaryHandler = sampler.expiryTimer.handler
            if (secondaryHandler.hasMessages(0)) {
                secondaryHandler.removeMessages(0)
                secondaryHandler.sendEmptyMessage(0)
            }
            LiveMonitor.hook?.onChanged()
        }
        val videoReporter = this.audioStatsReporter
        if (videoReporter != null) {
            val sampler = videoReporter.handler
            sampler.running = false
            val primaryHandler = sampler.flushTimer.handler
            if (primaryHandler.hasMessages(0)) {
                primaryHandler.removeMessages(0)
                primaryHandler.sendEmptyMessage(0)
            }
            val secondaryHandler = sampler.expiryTimer.handler
            if (secondaryHandler.hasMessages(0)) {
                secondaryHandler.removeMessages(0)
                secondaryHandler.sendEmptyMessage(0)
            }
            LiveMonitor.hook?.onChanged()
        }
        // The callback is removed from both LiveRtcManager and the engine, so neither can reach
        // this detached controller.
        LiveRtcManager.removeCallBack(this.rtcCallback)
        this.rtcEngine?.removeCallBack(this.rtcCallback)
        InstanceCache.cache.remove(activity)
        // Passing null removes every pending runnable and message, including timeoutTask and
        // statusTask.
        handler.removeCallbacksAndMessages(null)
    }

    fun handleAppMainEvent(event: AppMainEvent) {
        if (this.roomConfig == null) return
        // Code 16385 carries a Boolean connected flag and is handled only for high-level users. A
        // non-Boolean payload makes the cast throw.
        if (event.code == 16385) {
            if (!app.internal.c4.isHighLevelUser()) return
            val connected = event.data as Boolean
            AppLog.logInfo(TAG, TextCodec.decode("GXGPVaPGVYQTMaEJCPIGF ") + connected)
            val mainHandler = handler
            // The old timeout is removed first, so at most one is pending after each network
            // change.
            mainHandler.removeCallbacks(timeoutTask)
            if (!connected) {
                SessionTracker.sendErrorReport((roomParams?.anchorUidAsInt ?: 0), TextCodec.decode("pgvagttqt"))
                mainHandler.postDelayed(timeoutTask, 60000L)
            } else {
                showCallUi()
                // After a reconnect, anchors or interviewees at monitor level 2 restart the call.
                if (app.internal.c4.isAnchorOrInterviewee() && LiveMonitor.level == 2) {
                    startCall()
                }
            }
            this.sessionActive = connected
        }
    }

    override fun onResumed() {
        if (this.roomConfig == null) return
        val engine = this.rtcEngine
        if (engine != null) {
            // Waits until no other thread holds the engine's monitor.
            synchronized(engine) {
            }
        }
        // The local video is released before the branch below, which may re-create or re-attach
        // it.
        if (this.localVideoContainer != null) {
            releaseLocalVideo()
        }
        DebugLogger.appendAndLogDebug(StringBuilder().append(TextCodec.decode("qpTguwog oJcuNgcxgEjcppgn?")), channelLeft, TAG)
        // Taken together, the level checks require LiveMonitor.level of at least 2. The flag in
        // the view model must also not be true, and this must be the current room.
        if (LiveMonitor.level > 0 && viewModel.flagData.value != true && isCurrentRoom && LiveMonitor.level >= 2) {
            // If the preview was stopped, the local stream is on and a container exists, the
            // controller retries directly. Otherwise it calls pauseStream and re-arms statusTask
            // to check again in 2 s.
            if (this.previewStopped && !VideoSettings.enabled && this.localVideoContainer != null) {
                this.pendingResume = true
                scheduleRetry()
                return
            }
            pauseStream()
            handler.removeCallbacks(statusTask)
            handler.postDelayed(statusTask, 2000L)
            return
        }
        // Reached when the resume conditions fail. Clearing previewStopped lets a later
        // leaveChannel act again.
        AppLog.logError(TAG, TextCodec.decode("qpTguwog tgvwtp"))
        this.previewStopped = false
    }

    open fun muteRemoteStreams(uid: Int) {
        val message = TextCodec.decode("jcpfngWugtLqkpgf kuCpejqtRm?") + this.pkLive + TextCodec.decode(".wkf?") + uid + "}"
        AppLog.logInfo(TAG, message)
        // Acts only for a real uid while resumed in PK mode. The roomViewModel!! throws if the
        // view model is missing.
        if (uid != 0 && this.resumed && this.pkLive) {
            val anchorUid = (roomParams?.anchorUidAsInt ?: 0)
            // The linked user and the anchor are never muted. Other users are muted unless
            // isLiveOrPrivate holds. The linked user is the PK opponent (targetUidLiveData), compared as text.
            val shouldMute = uid.toString() != roomViewModel!!.targetUidLiveData.value && uid != anchorUid && !isLiveOrPrivate
            val audioCode = this.rtcEngine?.muteRemoteAudioStream(uid, shouldMute)
            val videoCode = this.rtcEngine?.muteRemoteVideoStream(uid, shouldMute)
            AppLog.logError(TAG, TextCodec.decode("owvgCwfkq?") + audioCode + TextCodec.decode(".owvgXkfgq?") + videoCode)
        }
    }

    fun handleEvent(event: EventMessage) {
        if (this.roomConfig == null) return
        // For 8200, a null command makes the comparison false, so only a matching action leaves
        // the channel. 8202 pauses the whole call.
        when (event.code) {
            8200 -> {
                val command = event.data as AnchorPunishCmd?
                if (String(decodeChars("nkxgagpf")) == command?.action) {
                    leaveChannel()
                }
            }
            8202 -> {
                AppLog.logInfo(TAG, String(decodeChars("GXGPVaCPEJQTaNKXGaECNNaENKEMGF")))
                pauseCall()
            }
        }
    }

    open fun onUserLeft(uid: Int) {
        // Posts event 8203 with the uid before logging. Subclasses may extend this.
        Reporter.logEvent(CommandMessage(8203, uid))
        val message = TextCodec.decode("jcpfngWugtQhhnkpg kuCpejqtRm?") + this.pkLive + TextCodec.decode(".wkf?") + uid
        AppLog.logInfo(TAG, message)
    }

    fun scheduleRetry() {
        // Cleared first so that the leaveChannel inside startCall is not skipped. When
        // VideoSettings.enabled holds, only this flag changes.
        this.previewStopped = false
        if (VideoSettings.enabled) return
        this.errorCode = 0
        startCall()
        // Cleared after startCall because the leaveChannel inside it sets channelLeft to true on
        // success.
        this.channelLeft = false
        AppLog.logError(TAG, String(decodeChars("jcpfngGttqtTguwog")))
    }

    open fun pauseCall() {
        val room = this.roomConfig
        if (room != null) {
            // The channel is left while previewStopped is still false, because setting it first
            // would make leaveChannel a no-op.
            leaveChannel()
            val model = viewModel
            val userId = UserSessionManager.getStoredId()
            val liveId = room.liveId
            model.leaveRoom(liveId, userId)
        }
        this.previewStopped = true
        this.rtcEngine?.stopPreview()
        handler.removeCallbacks(statusTask)
        // Posted unconditionally, even though leaveChannel already posts 8194 when its leave
        // succeeds.
        Reporter.logEvent(EventMessage(8194, true))
        val cs = CharArray(20)
        for (index in 0 until 20) {
            // Each character from 33 to 127 is shifted with IntMath.offset into a range of 94
            // values, wrapped to non-negative and re-based on 33. Other characters are copied
            // unchanged.
            var charAt = "jcpfngNgcxgTqqo fqpg"[index].code
            if (charAt <= 127 && charAt >= 33) {
                var shifted = IntMath.offset(charAt, -33, 2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                charAt = shifted + 33
            }
            cs[index] = charAt.toChar()
        }
        AppLog.logError(TAG, String(cs))
    }

    fun handleRestart(event: TaggedEntry) {
        if (this.roomConfig == null) return
        // Entry 4109 tears down the engine but keeps roomConfig, unlike endCall.
        if (event.index == 4109) {
            AppLog.logInfo(TAG, String(decodeChars("GXGPVaNKXGaGPF hkpkujRwujgt")))
            releaseEngine()
        }
    }

    fun releaseEngine() {
        // The channel is left before the callback is removed and the engine is released.
        // roomConfig stays set, so initEngine can later create a new engine.
        leaveChannel()
        this.rtcEngine?.removeCallBack(this.rtcCallback)
        this.rtcEngine?.release()
        this.rtcEngine = null
        this.localVideoContainer?.removeAllViews()
        this.localVideoContainer = null
    }

    fun leaveChannel() {
        // A stopped preview means the channel was already left in pauseCall, so nothing is sent.
        // channelLeft becomes true only when the engine returns 0; a missing engine yields null
        // and false.
        if (this.previewStopped) return
        val code = this.rtcEngine?.leaveChannel()
        this.channelLeft = code == 0
        AppLog.logDebug(TAG, String(decodeChars("ngcxgEjcppgn?")) + code)
        if (this.channelLeft) {
            Reporter.logEvent(EventMessage(8194, true))
        }
    }

    open fun initEngine() {
        if (this.roomConfig == null) return
        // An existing engine is reused, and the callback is added only when the engine is created,
        // so it is registered once per engine. A registered MusicPanel gets the same pusher.
        if (this.rtcEngine == null) {
            val engine = AgoraLivePusher()
            this.rtcEngine = engine
            engine.addCallBack(this.rtcCallback)
            val musicPanel = ListenerRegistry.findListener(MusicPanel::class.java) as MusicPanel?
            if (musicPanel != null) {
                musicPanel.pusher = this.rtcEngine
            }
            DebugLogger.logChars(decodeChars("kpkvCiqtcD{Eqphki"), TAG)
        }
        val service = AppJoint.registry.find(ServiceApi::class.java)
        // ServiceApi must be registered; without it initialisation cannot get an app id and
        // throws.
        if (service == null) {
            val message = StringConcat.appendClassName(ServiceApi::class.java, StringBuilder("Need impl "), " interface").toString()
            throw IllegalStateException(message)
        }
        // Requires a non-null context, because the !! throws otherwise.
        this.channelToken = XorDecoder.decodeXor((service as ServiceApi).getPhoneNumber(), context!!.packageName)
        val uid = UserSessionManager.getUidAsInt()
        val container = createVideoContainer()
        this.localVideoContainer = container
        val videoConfig = VideoConfig(container)
        videoConfig.videoDimensionsLevel = secondIntSetting
        videoConfig.frameRate = fourthIntSetting
        // The camera flag is captured before the configs are built, and the same value feeds
        // faceDetect below.
        this.remoteVideoEnabled = isCameraAvailable
        val hasLocalView = this.localVideoContainer != null
        val userId = uid.toString()
        val appKey = this.channelToken
        val typeTwoRoom = this.roomConfig?.isTypeTwo == true
        // The local stream flag is the inverse of VideoSettings.enabled. audioRoom holds for rooms
        // of type one or type two.
        val localStreamOn = !VideoSettings.enabled
        val faceDetect = this.remoteVideoEnabled
        val room = this.roomConfig
        val audioRoom = room != null && (room.isTypeTwo || room.isTypeOne)
        val commonConfig = LiveCommonConfig(uid, userId, appKey, "", hasLocalView, typeTwoRoom, localStreamOn, faceDetect, audioRoom)
        val pushConfig = LivePushConfig(commonConfig, videoConfig)
        val absolutePath = File(AppLog.logDir, String(decodeChars("ciqtcufm0nqi"))).absolutePath
        commonConfig.logFilePath = absolutePath
        val initCode = this.rtcEngine?.init(context, pushConfig)
        // A missing engine (null) or any non-zero init code ends the call, and endCall drops
        // roomConfig and the engine.
        if (initCode == null || initCode != 0) {
            endCall()
        } else {
            // Only type-one rooms get the headset media volume and the audio profile from the
            // fifth and sixth settings.
            if (this.roomConfig?.isTypeOne == true) {
                this.rtcEngine?.setMediaVolumeInHeadSet(String(decodeChars("2")))
                this.rtcEngine?.setAudioProfile(fifthIntSetting, sixthIntSetting)
            }
            AppLog.logInfo(TAG, TextCodec.decode("kpkvCiqtcEqphki cpejqtWkf3?") + uid + TextCodec.decode(".kpkv?") + initCode +
                    TextCodec.decode(".nqiHkngRcvj?") + absolutePath)
            this.rtcEngine?.setLogger(PushLogImpl())
            applyMicState()
        }
    }

    fun rejoinRoom(roomInfo: LiveRoomInfo2) {
        // A null token becomes "". initEngine may call endCall, in which case roomConfig is null
        // and the rest is skipped.
        val token = roomInfo.token ?: ""
        initEngine()
        val room = this.roomConfig
        if (room != null) {
            val uid = UserSessionManager.getUidAsInt()
            val commonConfig = LiveCommonConfig(uid, this.roomConfig?.roomId, this.channelToken, token,
                enableFaceDetect = this.remoteVideoEnabled,
                isSupportTakeMic = room.isTypeTwo || room.isTypeOne)
            this.rtcEngine?.updateConfig(commonConfig)
            val gameRoom = isMultiGuest
            // Multi-guest rooms use level 2 and PK lives use 3; otherwise the second int setting
            // applies. For example, pkLive true and not multi-guest gives 3.
            val level = if (gameRoom) 2 else if (pkLive) 3 else secondIntSetting
            val levelResult = this.rtcEngine?.setVideoEncoderLevel(level)
            AppLog.logInfo(TAG, TextCodec.decode("ugvXkfgqGpeqfgtNgxgn?") + level + TextCodec.decode(".tguwnv?") + levelResult +
                    TextCodec.decode(".kuIcogTqqo?") + gameRoom)
            AppLog.logDebug(TAG, TextCodec.decode("kuIcogTqqo?") + isMultiGuest)
            if (this.roomConfig != null) {
                // The channel is left before joining so that the join starts clean. switchCamera
                // runs only the first time LiveRtcManager.reconnectEnabled is false, and that flag
                // is then set.
                val leaveCode = this.rtcEngine?.leaveChannel()
                var joinCode = this.rtcEngine?.joinChannel(token)
                if (!LiveRtcManager.reconnectEnabled) {
                    LiveRtcManager.reconnectEnabled = true
                    this.rtcEngine?.switchCamera()
                }
                AppLog.logDebug(TAG, TextCodec.decode("lqkpEjcppgn vqmgp?") + "***")
                val status = TextCodec.decode(if (joinCode == null || joinCode != 0) "hckngf" else "uweeguu")
                AppLog.logInfo(TAG, TextCodec.decode("lqkpEjcppgn?") + joinCode + TextCodec.decode(".uvcvwu?") + status +
                        TextCodec.decode(".ngcxgEjcppgn?") + leaveCode)
                // A failed or missing join sets -7, re-initialises the engine and tries exactly
                // once more.
                if (joinCode == null || joinCode != 0) {
                    this.errorCode = -7
                    initEngine()
                    joinCode = this.rtcEngine?.joinChannel(token)
                    AppLog.logInfo(TAG, TextCodec.decode("lqkpEjcppgn cickp?") + joinCode)
                }
                // status reflects the first join attempt, while detail carries the final joinCode
                // after any second attempt.
                if (this.firstJoin) {
                    val eventName = TextCodec.decode("lqkpaejcppgn")
                    val detail = TextCodec.decode("lqkpEjcppgn?") + joinCode
                    SessionTracker.sendEvent(TextCodec.decode("rwujatqqo"), TextCodec.decode("uvctvankxg"), eventName, status, detail)
                    this.firstJoin = false
                }
            }
            // Mic state is re-applied after rejoining, so the new engine stream keeps the current
            // mute.
            applyMicState()
        }
    }

    fun pauseStream() {
        val builder = StringBuilder()
        val cs = CharArray(30)
        for (index in 0 until 30) {
            var charAt = "jcpfngTgGpvgtTqqo\uff0ckuNgcxgTqqo?"[index].code
            if (charAt <= 127 && charAt >= 33) {
                var shifted = IntMath.offset(charAt, -33, 2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                charAt = shifted + 33
            }
            cs[index] = charAt.toChar()
        }
        DebugLogger.appendChars(cs, builder)
        AppLog.logDebug(TAG, builder.append(this.previewStopped).toString())
        // The local video is released before a restart may re-attach the render to
        // localVideoContainer.
        releaseLocalVideo()
        // previewStopped is cleared only after startCall, so the leaveChannel inside startCall
        // does nothing when the preview had been stopped.
        if (this.previewStopped || this.channelLeft) {
            val resumeChars = CharArray(17)
            for (index in 0 until 17) {
                var charAt = "jcpfngtTguwogNkxg"[index].code
                if (charAt <= 127 && charAt >= 33) {
                    var shifted = IntMath.offset(charAt, -33, 2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    charAt = shifted + 33
                }
                resumeChars[index] = charAt.toChar()
            }
            DebugLogger.logChars(resumeChars, TAG)
            this.rtcEngine?.setupLocalVideoRender(this.localVideoContainer, false)
            startCall()
        }
        this.previewStopped = false
        // A local video failure (5005) still pending after the restart leads to a further
        // scheduleRetry.
        if (this.errorCode == 5005) {
            scheduleRetry()
        }
    }

    fun startCall() {
        AppLog.logInfo(TAG, TextCodec.decode("tguvctvNkxg 3"))
        // Does nothing without a room. Otherwise it leaves, initialises or reuses the engine, and
        // asks the view model to enter the room with roomParams' live id, which may be null.
        if (this.roomConfig != null) {
            AppLog.logInfo(TAG, TextCodec.decode("tguvctvNkxg 4"))
            leaveChannel()
            initEngine()
            val userId = UserSessionManager.getStoredId()
            val model = viewModel
            val liveId = roomParams?.liveId
            model.enterRoom(liveId, userId)
        }
    }

    fun applyMicState() {
        val builder = StringBuilder()
        DebugLogger.appendChars(decodeChars("oKuOkeGpcdng?"), builder)
        AppLog.logDebug(TAG, builder.append(this.micEnabled).toString())
        // Posts 81934 with the flag before muting. Without an engine, only the event is sent.
        Reporter.log(WrappedResult(81934, this.micEnabled))
        this.rtcEngine?.muteLocalAudioStream(!this.micEnabled)
    }

    fun endCall() {
        AppLog.logError(TAG, String(decodeChars("pqvkh{TguvctvNkxg")))
        Reporter.logEvent(EventMessage(8198))
        // roomConfig is cleared first, so handlers that run during or after the teardown return
        // early. onCallEnded runs last.
        this.roomConfig = null
        this.rtcEngine?.removeCallBack(this.rtcCallback)
        this.rtcEngine?.release()
        this.rtcEngine = null
        onCallEnded()
    }

    /**
     * A true payload for 81928 means the mic is closed, so micEnabled becomes its negation. The
     * event is ignored unless resumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUtilBtnEvent(event: WrappedResult) {
        if (this.roomConfig == null) return
        if (event.code == 81928) {
            if (!this.resumed) {
                DebugLogger.logChars(decodeChars(" ku pqv htqpv"), TAG)
                return
            }
            this.micEnabled = !(event.data as Boolean)
            AppLog.logDebug(TAG, TextCodec.decode("kuOkeGpcdng?") + this.micEnabled)
            applyMicState()
            SessionTracker.sendLoadEvent(0L,
                TextCodec.decode(if (this.micEnabled) "qrgpaoke" else "enqugaoke"),
                TextCodec.decode("uweeguu"))
        }
    }

    override fun bindView(view: View) {
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {
    }

    /**
     * Read once per initEngine call into remoteVideoEnabled.
     */
    abstract val isCameraAvailable: Boolean

    open fun onRelayStateChanged(state: Int, code: Int) {
    }

    open fun prepareRoom() {
    }

    /** Runs when the network comes back. */
    open fun showCallUi() {
    }

    /** Runs after endCall has dropped the room and the engine. */
    open fun onCallEnded() {
    }

    /** Runs when the channel was joined. */
    open fun onDetach2() {
    }

    /** Runs when the channel was joined in a PK live. */
    open fun onHide() {
    }

    /**
     * May return null. A null container makes hasLocalView false, and onResumed then skips its
     * direct retry branch.
     */
    abstract fun createVideoContainer(): ViewGroup?

    open fun clearRoom() {
    }

    open fun releaseLocalVideo() {
    }

    companion object {
        /**
         * Built from a fixed prefix produced by decodeChars plus the simple class name.
         */
        @JvmField
        val TAG: String = String(decodeChars("fs/")) + LiveRoomController::class.java.simpleName

        /** Decodes an obfuscated literal character by character. */
        private fun decodeChars(encoded: String): CharArray {
            val cs = CharArray(encoded.length)
            for (index in encoded.indices) {
                var charAt = encoded[index].code
                // Characters from 33 to 127 go through CharCodec.shift with -2 and are wrapped
                // non-negative and re-based on 33. Spaces and non-ASCII characters pass unchanged.
                // The inline loops in pauseCall and pauseStream use IntMath.offset with 2 instead.
                if (charAt <= 127 && charAt >= 33) {
                    var shifted = CharCodec.shift(charAt, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    charAt = shifted + 33
                }
                cs[index] = charAt.toChar()
            }
            return cs
        }
    }
}
