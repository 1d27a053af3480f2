/*
 * Runs a one-to-one video call on the Agora RtcEngine that LiveRtcManager shares between
 * instances. bindLifecycle records the context and target and counts a reference. pause reads the
 * call settings from the PreviewHost, creates and configures the engine, and shows a local
 * TextureView. release joins the channel and starts the reporting timers, while resetFocus and
 * start wind the call down. Engine callbacks log, send EventReports, and forward to the target
 * object through annotated methods, which are cached per registry. LiveRtcManager.releaseCount is
 * the shared reference count: bindLifecycle raises it and start lowers it, destroying the global
 * engine only at zero.
 */
package app.rtc.events

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import app.analytics.EventReport
import app.annotations.MethodPriority
import app.annotations.MethodWeight
import app.audio.AudioMixingResult
import app.camera2.CameraController
import app.camera2.PreviewHost
import app.ui4.AppLog
import app.ui4.ResourceCopier
import app.compat.AppHelper
import app.crypto.StringTable
import app.reflect.CallErrorTable
import app.reflect.ChannelErrorTable
import app.reflect.SuspendMethodCall
import app.reflect.TransferErrorTable
import app.rtc2.LiveRtcManager
import app.rtc2.VideoSettings
import app.rtc2.fifthIntSetting
import app.rtc2.firstIntSetting
import app.rtc2.fourthIntSetting
import app.rtc2.sixthIntSetting
import app.status2.UserSessionManager
import app.telemetry3.FtReporter
import codec.CharMath as ShiftOps
import app.video2.createEncoderConfig
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.internal.LastmileProbeConfig
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.VideoCanvas
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ShiftMath

/**
 * Serves as a CameraController, so each camera-style override drives a call action rather than a
 * camera one; the code of each method, not its name, shows what it does.
 */
class RtcCallManager : RtcEventDispatcher(), CameraController {
    /**
     * Filled from the PreviewHost overlay view in pause; whether it receives the local or the
     * remote view depends on localOnTop.
     */
    var localContainer: ViewGroup? = null
    /**
     * Filled from the PreviewHost preview view in pause; it is the other half of the local/remote
     * container pair.
     */
    var remoteContainer: ViewGroup? = null
    /**
     * Holds the local TextureView together with localUid. It is set in pause and cleared in start
     * once the reference count reaches zero.
     */
    var localCanvas: VideoCanvas? = null
    /**
     * Replaced on every setupRemoteView call. onJoinSuccess compares its uid with the uid that
     * joined.
     */
    var remoteCanvas: VideoCanvas? = null
    /**
     * Nothing is posted to it in this class; start clears all of its callbacks and messages.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Must be set through setCallback before pause, because pause does nothing while this is null.
     */
    var channelInfo: PreviewHost? = null
    /**
     * Maps local-video error codes to entries that carry a message and a code, and caches the
     * resolved target methods used by onLocalVideoStateChanged.
     */
    val localVideoRegistry = ChannelErrorTable()
    /**
     * Used by onError in the same way: it provides the code-to-message lookup and the cache of the
     * resolved method.
     */
    val videoRegistry = CallErrorTable()
    /**
     * Used by onAudioRouteChanged, keyed by the reason code.
     */
    val audioRegistry = TransferErrorTable()
    /**
     * Created in pause only after the engine has been configured, so effect calls made before that
     * do nothing.
     */
    var audioEffects: AudioEffectManagerHolder? = null
    /**
     * Wraps the engine for awaitState's audio mixing; while it is null, awaitState skips mixing
     * and returns only the url.
     */
    var audioMixer: RtcEngineHolder? = null
    /**
     * Id of the last effect started by setSize; 0 means no effect has been played yet.
     */
    var currentEffectId = 0
    /**
     * true puts the local view in localContainer and remote views in remoteContainer; false swaps
     * the two.
     */
    var localOnTop = true
    /**
     * Built in pause only on the call that creates the engine; stop runs the probe only when this
     * exists.
     */
    var lastmileConfig: LastmileProbeConfig? = null
    /**
     * Defaults to 500000 but is overwritten by the PreviewHost value in pause before the probe
     * config copies it.
     */
    var uplinkBitrate: Int = 500000
    /**
     * Same rule as uplinkBitrate: the default is replaced in pause before it reaches the probe
     * config.
     */
    var downlinkBitrate: Int = 500000

    init {
        // Every instance fixes callMode at 1 at construction time.
        callMode = 1
    }

    /**
     * Stores the settings source that pause reads; replacing it only takes effect on the next
     * pause.
     */
    override fun setCallback(c: PreviewHost) {
        channelInfo = c
    }

    /**
     * Tears down this instance's view of the call. The shared engine is destroyed only when no
     * other binding remains.
     */
    override fun start() {
        val live = LiveRtcManager.instance
        val rc = LiveRtcManager.releaseCount
        val current = rc.get()
        // Decrements only when the count is above zero, so it never goes negative. From 2 it drops
        // to 1 and the engine survives; from 1 it drops to 0 and the views and engine are
        // released.
        if (current > 0) rc.set(current - 1)
        val n = rc.get()
        AppLog.logDebug(
            TAG,
            StringTable.decode("ciqtc te nquu<") + n
        )
        // Views are detached by clearing their whole parent container, which also removes any
        // sibling views in that container.
        if (n == 0) {
            val lc = localCanvas
            val lv = lc?.view
            if (lv != null) {
                val p = lv.parent
                if (p != null) (p as ViewGroup).removeAllViews()
            }
            localCanvas = null
            engine?.setupLocalVideo(null)
            val rcv = remoteCanvas
            val rv = rcv?.view
            if (rv != null) {
                val p = rv.parent
                if (p != null) (p as ViewGroup).removeAllViews()
            }
            remoteCanvas = null
            engine?.setupRemoteVideo(null)
        }
        // Drops every pending post on the main handler, so no queued UI work runs after teardown.
        mainHandler.removeCallbacksAndMessages(null)
        context = null
        target = null
        // Deregisters this callback before the engine may be destroyed below.
        live.rtcRemoveCallback(this)
        // The second read sees the count already decremented, so this branch follows the same zero
        // check as above.
        if (rc.get() == 0) {
            RtcEngine.destroy()
            LiveRtcManager.engine = null
            AppLog.logError(StringTable.decode("fs/TveJgnrgt"), StringTable.decode("fguvtq{TveGpikpg"))
            // Resets the flag to true, so the next prepare does not switch the camera.
            LiveRtcManager.reconnectEnabled = true
            AppLog.logInfo(StringTable.decode("fs/CiqtcDcugGpikpg"), StringTable.decode("fs/qpGpikpgFguvtq{ 3"))
        }
        AppLog.logInfo(StringTable.decode("fs/CiqtcDcugGpikpg"), StringTable.decode("fs/ecnn qpGpikpgFguvtq{ 4"))
        // Stops the video sink sampler. A pending delayed message 0 is replaced by an immediate
        // one, so a scheduled flush or expiry runs now instead of after its delay. If no message
        // is pending, nothing is sent.
        val vs = videoSink
        if (vs != null) {
            val sampler = vs.usageSampler
            sampler.running = false
            val flushHandler = sampler.flushTimer.handler
            if (flushHandler.hasMessages(0)) {
                flushHandler.removeMessages(0)
                flushHandler.sendEmptyMessage(0)
            }
            val expiryHandler = sampler.expiryTimer.handler
            if (expiryHandler.hasMessages(0)) {
                expiryHandler.removeMessages(0)
                expiryHandler.sendEmptyMessage(0)
            }
            AppHelper.sdkConfig?.execute()
        }
        // Applies the same stop-and-flush sequence to the event sink's timers.
        val es = eventSink
        if (es != null) {
            val event = es.handler
            event.running = false
            val flushT = event.flushTimer
            if (flushT.handler.hasMessages(0)) {
                flushT.handler.removeMessages(0)
                flushT.handler.sendEmptyMessage(0)
            }
            val expiryT = event.expiryTimer
            if (expiryT.handler.hasMessages(0)) {
                expiryT.handler.removeMessages(0)
                expiryT.handler.sendEmptyMessage(0)
            }
            AppHelper.sdkConfig?.execute()
        }
    }

    /**
     * Starts the last-mile probe with the config that pause built. It does nothing before pause
     * has created the engine.
     */
    override fun stop() {
        val eng = engine
        if (eng != null) {
            val cfg = lastmileConfig
            if (cfg != null) {
                eng.startLastmileProbeTest(cfg)
            }
        }
    }

    /**
     * When the joined uid matches the current remote canvas, launches RemoveVideoViewJob for that
     * canvas on the main thread. It then forwards event 6 with the uid and elapsed time.
     */
    override fun onJoinSuccess(uid: Int, elapsed: Int) {
        val canvas = remoteCanvas
        if (canvas != null) {
            val n = canvas.uid
            if (n == uid) {
                GlobalScope.launch(Dispatchers.Main, block = RemoveVideoViewJob(this, canvas, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        }
        invokeEventHandler(
            6,
            uid, elapsed
        )
    }

    /** CameraController.stopRecording in this engine: routes the audio to the speakerphone. */
    override fun stopRecording() {
        engine?.setEnableSpeakerphone(true)
    }

    /**
     * The comparison happens before context is reassigned. As a result, rebinding the same context
     * does not raise the count again, while each new context raises it once.
     */
    override fun bindLifecycle(ctx: Context, tgt: Any?) {
        if (context != ctx) {
            val rc = LiveRtcManager.releaseCount
            rc.incrementAndGet()
            AppLog.logInfo(
                TAG,
                unscramble("ciqtc te cff ") + rc.get()
            )
        }
        val n = LiveRtcManager.releaseCount.get()
        val suffix = unscramble("tghgtgpegEqwpvgt dkpf < ") + n
        AppLog.logDebug(TAG, suffix)
        context = ctx
        // A null target falls back to the context itself, so reflective dispatch always has an
        // object to search.
        target = tgt ?: ctx
    }

    /**
     * Reads the call settings, creates and configures the engine on first use, places the local
     * view, and starts the preview. It does nothing without a PreviewHost and stops early when
     * getCameraId returns null.
     */
    override fun pause() {
        val r = channelInfo
        if (r != null) {
            val camId = r.getCameraId()
            if (camId == null) {
                AppLog.logError(
                    TAG,
                    unscramble("CrrKf ku pwnn . rngcug ejgem CrrKf ")
                )
                return
            }
            // These fields must be filled before release and startRecording, which require
            // channelName and channelId to be non-null.
            channelName = r.getRecordPath()
            channelId = r.getFlashMode()
            localUid = r.getSensorOrientation()
            localContainer = r.getOverlayView()
            remoteContainer = r.getPreviewView()
            localOnTop = r.isMirrored()
            r.getPreviewHeight()
            r.getMaxZoom()
            uplinkBitrate = r.getFacing()
            downlinkBitrate = r.getDisplayRotation()
            remoteUid = r.getPreviewWidth()
            AppLog.logInfo(
                TAG,
                StringTable.decode("XkfgqGpikpgEqphki < ") + r + StringTable.decode(".oVctigvWugtKf?") + remoteUid
            )
            val logger = EventReport(StringTable.decode("tveaecnnaxkfgq"))
            logger.putParam(StringTable.decode("uvcvg"), StringTable.decode("kpkvauvctv"))
            logger.send()
            // The engine is only created while a context is bound. Later pauses reuse the existing
            // engine and skip all configuration and the probe setup.
            if (context != null) {
                try {
                    if (engine == null) {
                        // rtcInit receives this instance; on a null result a failure report is
                        // sent, and configuration is skipped, but the probe config is still built.
                        engine = LiveRtcManager.instance.rtcInit(this)
                        if (engine == null) {
                            val reporter = EventReport(StringTable.decode("tveaecnnaxkfgq"))
                            reporter.putParam(StringTable.decode("uvcvg"), StringTable.decode("gpikpgakuapwnn"))
                            reporter.send()
                        }
                        val rtcEngine = engine
                        if (rtcEngine != null) {
                            rtcEngine.leaveChannel()
                            rtcEngine.setChannelProfile(0)
                            rtcEngine.setClientRole(1)
                            if (UserSessionManager.isAnchorUser()) {
                                rtcEngine.setParameters(StringTable.decode("}\$tve0xkfgq0gpcdngahcuvahktuvatgoqvgaftcy\$< vtwg!"))
                            }
                            val ok1 = rtcEngine.enableVideo()
                            rtcEngine.enableAudio()
                            val ok2 = rtcEngine.enableLocalVideo(true)
                            rtcEngine.enableLocalAudio(true)
                            AppLog.logInfo(
                                TAG,
                                StringTable.decode("gpcdngXkfgq?") + ok1 + StringTable.decode(".gpcdngNqecnXkfgq?") + ok2
                            )
                            rtcEngine.adjustPlaybackSignalVolume(100)
                            rtcEngine.adjustRecordingSignalVolume(100)
                            val localAudioMuteResult = rtcEngine.muteLocalAudioStream(false)
                            val remoteAudioMuteResult = rtcEngine.muteAllRemoteAudioStreams(false)
                            val remoteVideoMuteResult = rtcEngine.muteAllRemoteVideoStreams(false)
                            rtcEngine.muteLocalVideoStream(false)
                            AppLog.logInfo(
                                TAG,
                                StringTable.decode("owvgTgoqvgCwfkqUvtgco?") + remoteAudioMuteResult +
                                    StringTable.decode(".owvgf ? hcnug")
                            )
                            AppLog.logInfo(
                                TAG,
                                StringTable.decode("owvgNqecnCwfkqUvtgco?") + localAudioMuteResult +
                                    StringTable.decode(".owvgTgoqvgXkfgq?") + remoteVideoMuteResult
                            )
                            rtcEngine.enableAudioVolumeIndication(0, 3, false)
                            val encCfg = VideoSettings.encoderConfig
                            rtcEngine.setVideoEncoderConfiguration(encCfg)
                            val defaultFps = 15
                            // The capture frame rate follows the encoder config, or 15 when there
                            // is none; the capture size is always 640x480.
                            val fpsLocal = if (encCfg != null) encCfg.frameRate else defaultFps
                            rtcEngine.setCameraCapturerConfiguration(
                                CameraCapturerConfiguration(
                                    CameraCapturerConfiguration.CaptureFormat(
                                        640,
                                        480,
                                        fpsLocal
                                    )
                                )
                            )
                            // The audio profile comes from two shared settings rather than
                            // per-call values.
                            rtcEngine.setAudioProfile(fifthIntSetting, sixthIntSetting)
                            audioEffects = AudioEffectManagerHolder(rtcEngine.audioEffectManager)
                            audioMixer = RtcEngineHolder(rtcEngine)
                            val report = EventReport(StringTable.decode("tveaecnnaxkfgq"))
                            report.putParam(StringTable.decode("uvcvg"), StringTable.decode("kpkvauweeguu"))
                            // When the encoder config or its dimensions are missing, the report
                            // carries 0 for that value.
                            val w = encCfg?.dimensions?.width ?: 0
                            report.putParam(StringTable.decode("ykfvj"), w.toString())
                            val h = encCfg?.dimensions?.height ?: 0
                            report.putParam(StringTable.decode("jgkijv"), h.toString())
                            report.send()
                        }
                        // The expected bitrates here are the PreviewHost values read above, not
                        // the 500000 defaults, unless the host returned those.
                        val cfgHolder = LastmileProbeConfig()
                        lastmileConfig = cfgHolder
                        cfgHolder.probeUplink = true
                        cfgHolder.expectedUplinkBitrate = uplinkBitrate
                        cfgHolder.probeDownlink = true
                        cfgHolder.expectedDownlinkBitrate = downlinkBitrate
                    }
                } catch (ex: Exception) {
                    AppLog.logError(
                        TAG,
                        StringTable.decode("PGGF VQ ejgem tve ufm kpkv hcvcn gttqt \n") + ex
                    )
                    val cr2 = EventReport(StringTable.decode("tveaecnnaxkfgq"))
                    cr2.putParam(StringTable.decode("uvcvg"), StringTable.decode("kpkvahckngf"))
                    cr2.putParam(StringTable.decode("oui"), ex.toString())
                    cr2.send()
                }
            }
            val lc = localContainer
            val rc = remoteContainer
            // The local view needs both containers and a context. With localOnTop true it goes
            // into localContainer, otherwise into remoteContainer, after that container is
            // emptied.
            if (lc != null && context != null && rc != null) {
                val container = if (localOnTop) lc else rc
                // Beauty effects are on exactly when VideoSettings.fallbackEnabled is false.
                val enableBeauty = !VideoSettings.fallbackEnabled
                LiveRtcManager.instance.setBeautyEffectOptions(enableBeauty)
                AppLog.logDebug(
                    TAG,
                    StringTable.decode("ecnnDgcwv{Gpcdng?") + enableBeauty
                )
                val v = context?.let { TextureView(it) }
                if (v != null) {
                    container.removeAllViews()
                    container.addView(v)
                    val newLocal = VideoCanvas(v, 1, localUid)
                    localCanvas = newLocal
                    // With no engine, the canvas is still stored and the logged result is null.
                    val setRes = engine?.setupLocalVideo(newLocal)
                    AppLog.logInfo(
                        TAG,
                        StringTable.decode("fs/ugvwrNqecnXkfgq?") + setRes +
                            StringTable.decode("\uff0coNqecnXkfgq?") + localCanvas
                    )
                }
            }
            // prepare runs on every pause that gets past the camera id check, even if no engine or
            // view was set up.
            prepare()
        }
    }

    /**
     * Logs the message for the code (null when the code is unknown), then forwards the message and
     * code to the target. Nothing is forwarded when the code is unregistered or there is no
     * target.
     */
    override fun onError(code: Int) {
        val builder = StringBuilder()
        builder.append(unscramble("qpNcuvOkngSwcnkv{ "))
        val entry = videoRegistry.entries[code]
        AppLog.logInfo(
            TAG,
            builder.append(entry?.message).toString()
        )
        val tgt = target
        val methods = videoRegistry.methods
        val cMap = videoRegistry.entries
        if (!cMap.containsKey(code) || tgt == null) return
        try {
            val args = arrayOf<Any?>(cMap[code]?.message, code)
            // The cache key joins the target's string form, a fixed text and the entry code, so
            // each target and code pair resolves once.
            val mName = StringBuilder().append(tgt)
                .append(unscrambleOps("<NcuvPgvyqtmSwcnkv{GxgpvUvcvg<v{rg"))
                .append(cMap[code]?.code)
                .toString()
            val m = methods[mName]
            if (m != null) {
                GlobalScope.launch(Dispatchers.Main, block = SuspendMethodCall(m, tgt, args, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                return
            }
            // Without a cached method, picks the first public method whose MethodWeight value is
            // 1011, whatever the code. It caches that method under this code's key and invokes it
            // on the main thread.
            for (candidate in tgt.javaClass.methods) {
                val annotation = candidate.getAnnotation(MethodWeight::class.java)
                if (annotation != null && annotation.value == 1011) {
                    methods[mName] = candidate
                    GlobalScope.launch(Dispatchers.Main, block = SuspendMethodCall(candidate, tgt, args, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    return
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Builds the remote view before forwarding event 5, so handlers see remoteCanvas already
     * replaced.
     */
    override fun onUserJoined(uid: Int, elapsed: Int) {
        AppLog.logInfo(
            TAG,
            unscrambleOps("qpWugtLqkpgf uweeguu wkf?") + uid
        )
        setupRemoteView(uid)
        invokeEventHandler(
            5,
            uid, elapsed
        )
    }

    /**
     * Logs the state change, forwards localUid, the error code and its message to the target, and
     * reports the change for anchor users.
     */
    override fun onLocalVideoStateChanged(
        localVideoState: Int,
        error: Int
    ) {
        // Unknown error codes yield an empty message, not null.
        val erStr = localVideoRegistry.entries[error]?.message ?: ""
        AppLog.logInfo(
            TAG,
            StringTable.decode("qpNqecnXkfgqUvcvgEjcpigf uvcvg < ") + localVideoState +
                StringTable.decode(" gttqt < ") + error + StringTable.decode(" *") + erStr + "）"
        )
        val args = arrayOf<Any?>(localUid, error, erStr)
        val tgt = target
        val lc = localVideoRegistry
        val cMap = lc.entries
        if (cMap.containsKey(error) && tgt != null) {
            try {
                val mName = StringBuilder().append(tgt)
                    .append(unscramble("<XkfgqGxgpvUvcvg<v{rg"))
                    .append(cMap[error]?.code)
                    .toString()
                val m = lc.methods[mName]
                if (m != null) {
                    GlobalScope.launch(Dispatchers.Main, block = SuspendMethodCall(m, tgt, args, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                } else {
                    // Picks the first public method whose MethodPriority value equals the entry's
                    // code, caches it under the key, and invokes only that method.
                    for (candidate in tgt.javaClass.methods) {
                        val annotation = candidate.getAnnotation(MethodPriority::class.java)
                        if (annotation != null) {
                            val value = annotation.value
                            val expected = cMap[error]?.code
                            if (expected != null && value == expected) {
                                lc.methods[mName] = candidate
                                GlobalScope.launch(Dispatchers.Main, block = SuspendMethodCall(candidate, tgt, args, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                                break
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Anchor users also report the raw state, the error code and channelId.
        if (UserSessionManager.isAnchorUser()) {
            val cr = EventReport(StringTable.decode("tveanqecnaxkfgq"))
            cr.putParam(StringTable.decode("uvcvg"), localVideoState.toString())
            cr.putParam(StringTable.decode("tgcuqp"), error.toString())
            cr.putParam(StringTable.decode("ejcvakf"), channelId)
            cr.send()
        }
    }

    /**
     * Forwards routing, reason and the reason's message to the target, using audioRegistry in the
     * same lookup-and-cache pattern as the local-video handler.
     */
    override fun onAudioRouteChanged(routing: Int, reason: Int, type: Int) {
        val audioRouteStr = audioRegistry.entries[reason]?.message ?: ""
        val args = arrayOf<Any?>(routing, reason, audioRouteStr)
        AppLog.logInfo(
            TAG,
            StringTable.decode("qpTgoqvgXkfgqUvcvgEjcpigf wkf < ") + routing +
                StringTable.decode(" uvcvg < ") + reason + StringTable.decode(" *") + audioRouteStr + "）"
        )
        val tgt = target
        val ar = audioRegistry
        val cMap = ar.entries
        if (cMap.containsKey(reason) && tgt != null) {
            try {
                // The fixed middle text matches the local-video key, but the two caches are
                // separate registries, so the keys do not collide.
                val mName = StringBuilder().append(tgt)
                    .append(unscramble("<XkfgqGxgpvUvcvg<v{rg"))
                    .append(cMap[reason]?.code)
                    .toString()
                val m = ar.methods[mName]
                if (m != null) {
                    GlobalScope.launch(Dispatchers.Main, block = SuspendMethodCall(m, tgt, args, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                } else {
                    val clsMethods = tgt.javaClass.methods
                    val total = clsMethods.size
                    var idx = 0
                    // An index loop over the methods with the same first-match rule: only the
                    // first MethodPriority method whose value equals the entry code is cached and
                    // invoked.
                    while (idx < total) {
                        val aux = clsMethods[idx]
                        val n = aux.getAnnotation(MethodPriority::class.java)
                        if (n != null) {
                            val expected = cMap[reason]?.code
                            if (expected != null && n.value == expected) {
                                ar.methods[mName] = aux
                                GlobalScope.launch(Dispatchers.Main, block = SuspendMethodCall(aux, tgt, args, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                                break
                            }
                        }
                        idx++
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The anchor report carries the reason and the type code plus channelId.
        if (UserSessionManager.isAnchorUser()) {
            val cr = EventReport(StringTable.decode("tveatgoqvgaxkfgq"))
            cr.putParam(StringTable.decode("uvcvg"), reason.toString())
            cr.putParam(StringTable.decode("tgcuqp"), type.toString())
            cr.putParam(StringTable.decode("ejcvakf"), channelId)
            cr.putParam(StringTable.decode("v{rg"), StringTable.decode("xkfgq"))
            cr.send()
        }
    }

    /**
     * Adds a new TextureView for the uid and binds it as the remote video. Without both containers
     * and a context, it only logs and returns.
     */
    fun setupRemoteView(uid: Int) {
        val lc = localContainer
        val rc = remoteContainer
        if (lc != null && rc != null && context != null) {
            // Determine containers based on 'localOnTop' state (swap if needed)
            var streamContainer = if (localOnTop) rc else lc
            val previewContainer = if (localOnTop) lc else rc

            val localView = localCanvas?.view
            // If the local view already sits in the stream container, use the other one
            if (streamContainer.indexOfChild(localView) > -1) {
                streamContainer = previewContainer
            }

            if (context != null) {
                // The context is checked again inside the coroutine, because start can clear it
                // before the main thread runs this block. The container is not emptied first, so
                // repeated calls add more views.
                GlobalScope.launch(Dispatchers.Main) {
                    val v = if (context != null) TextureView(context!!) else null
                    if (v != null) {
                        streamContainer.addView(v)
                        val canvas = VideoCanvas(v, 1, uid)
                        remoteCanvas = canvas
                        val res = engine?.setupRemoteVideo(canvas)
                        AppLog.logInfo(
                            TAG,
                            StringTable.decode("ugvwrTgoqvgXkfgq?") + res + StringTable.decode(".oTgoqvgWugtKf?") + uid
                        )
                    }
                }
            }
        } else {
            AppLog.logError(
                TAG,
                unscramble("ugvwrTgoqvgXkfgq kipqtgf.oTgoqvgWugtKf?") + uid
            )
        }
    }

    /**
     * Mutes or unmutes the remote audio of the uid given as streamId.
     */
    override fun setOption(streamId: Int, option: Boolean) {
        AppLog.logInfo(
            TAG,
            unscramble("fs/ecnn owvgTgoqvgCwfkqUvtgco.oOwvgf?") + option
        )
        engine?.muteRemoteAudioStream(streamId, option)
    }

    /**
     * Preloads with channelName, channelId and localUid from pause; if either of the first two is
     * null, nothing happens.
     */
    override fun startRecording() {
        val cn = channelName
        if (cn != null) {
            val tk = channelId
            if (tk != null) {
                val un = localUid
                val pv = engine?.preloadChannel(cn, tk, un)
                AppLog.logInfo(
                    TAG,
                    StringTable.decode("rtgnqcfEjcppgn?") + pv + StringTable.decode(".oNqecnWugtKf?") + un
                )
                val evt = EventReport(StringTable.decode("rtgnqcfaejcppgn"))
                evt.putParam(StringTable.decode("oVqmgp"), channelName)
                evt.putParam(StringTable.decode("ejcppgnKf"), channelId)
                evt.putParam(StringTable.decode("oNqecnWugtKf"), localUid.toString())
                evt.send()
            }
        }
    }

    /**
     * Joins the call. It requires channelName and channelId, leaves any current channel, prepares
     * the remote view for remoteUid, applies a fresh encoder config, and then joins.
     */
    override fun release() {
        AppLog.logInfo(TAG, StringTable.decode("qpUvctvXkfgqEcnn uweeguu"))
        val cn = channelName
        if (cn != null) {
            val tk = channelId
            if (tk != null) {
                val info = StringTable.decode("")
                val un = localUid
                AppLog.logInfo(TAG, StringTable.decode("qpUvctvXkfgqEcnn uweeguu.ejcppgnPcog?") + tk)
                AppLog.logInfo(TAG, StringTable.decode("qpUvctvXkfgqEcnn uweeguu.oVctigvWugtKf?") + remoteUid)
                engine?.leaveChannel()
                setupRemoteView(remoteUid)
                // joinCount is shared across instances, so the query report below fires from the
                // second join in the process onward, e.g. counts 2, 3 and so on.
                RtcEventDispatcher.joinCount++
                LiveRtcManager.roomId = StringTable.decode("")
                val configuration = createEncoderConfig(firstIntSetting, fourthIntSetting)
                engine?.setVideoEncoderConfiguration(configuration)
                val result = engine?.joinChannel(cn, tk, info, un)
                if (RtcEventDispatcher.joinCount >= 2) {
                    val query = EventReport(StringTable.decode("cevkqpaecnnaswgt{"))
                    query.putParam(StringTable.decode("uwdacevkqp"), StringTable.decode("lqkpaejcppgn"))
                    query.putParam(StringTable.decode("ejcppgn"), tk)
                    query.putParam(StringTable.decode("tguwnv"), result.toString())
                    query.putParam(StringTable.decode("eqwpv"), RtcEventDispatcher.joinCount.toString())
                    query.send()
                }
                // A missing engine gives a null result, which is forwarded to event 38 as
                // Int.MIN_VALUE so the handler always receives an Int.
                if (result == null) {
                    invokeEventHandler(38, Int.MIN_VALUE)
                } else {
                    invokeEventHandler(38, result)
                }
                AppLog.logInfo(
                    StringTable.decode("fs/CiqtcDcugGpikpg"),
                    StringTable.decode("fs/qpUvctvEcnn tguwnv < ") + result + " "
                )
                channelName = cn
                channelId = tk
                localUid = un
                // Each sink is created once and reused by later joins; start and resetFocus only
                // stop its timers and never clear it.
                if (videoSink == null) {
                    videoSink = FtReporter.createTimeout(tk)
                }
                if (eventSink == null) {
                    eventSink = FtReporter.createDefaultTimeout()
                }
                val es = eventSink
                // Marks the sampler as running and schedules message 0 on both timers after their
                // configured delays; start and resetFocus later flush these early.
                if (es != null) {
                    val st = es.handler
                    st.running = true
                    val flushT = st.flushTimer
                    flushT.handler.sendEmptyMessageDelayed(0, flushT.delayMillis)
                    val expiryT = st.expiryTimer
                    expiryT.handler.sendEmptyMessageDelayed(0, expiryT.delayMillis)
                    AppHelper.sdkConfig?.execute()
                }
                val vs = videoSink
                if (vs != null) {
                    val st = vs.usageSampler
                    st.running = true
                    val flushT = st.flushTimer
                    flushT.handler.sendEmptyMessageDelayed(0, flushT.delayMillis)
                    val expiryT = st.expiryTimer
                    expiryT.handler.sendEmptyMessageDelayed(0, expiryT.delayMillis)
                    AppHelper.sdkConfig?.execute()
                }
                val evt = EventReport(StringTable.decode("qpauvctvaxkfgqaecnn"))
                evt.putParam(StringTable.decode("oVqmgp"), channelName)
                evt.putParam(StringTable.decode("ejcppgnKf"), channelId)
                evt.putParam(StringTable.decode("oNqecnWugtKf"), localUid.toString())
                evt.send()
            }
        }
    }

    /**
     * Stops every playing effect. setSize calls this when it switches to a different effect id.
     */
    override fun flushPending() {
        audioEffects?.audioEffectManager?.stopAllEffects()
        AppLog.logInfo(
            TAG,
            unscramble("fs/ecnn uvqrCnnGhhgevu 4")
        )
    }

    /**
     * Swaps the local and remote views between the two containers; each view moves to the opposite
     * container from the one it sits in.
     */
    override fun toggleTorch() {
        reparentView(localCanvas?.view)
        reparentView(remoteCanvas?.view)
        AppLog.logInfo(
            TAG,
            unscramble("fs/ecnn uykvejRtgxkgyXkgy")
        )
    }

    /**
     * Moves a view from one call container to the other. A view whose parent is neither container
     * is removed from that parent and not re-added anywhere.
     */
    fun reparentView(view: View?) {
        if (view == null) return
        val p = view.parent
        var oldParent: ViewGroup? = null
        if (p != null) {
            oldParent = p as ViewGroup
            oldParent.removeView(view)
        }
        if (oldParent == localContainer) {
            // Moving from Local to Remote Container
            if (view is SurfaceView) view.setZOrderMediaOverlay(true)
            remoteContainer?.addView(view)
        } else if (oldParent == remoteContainer) {
            // Moving from Remote to Local Container
            if (view is SurfaceView) view.setZOrderMediaOverlay(false)
            localContainer?.addView(view)
        }
    }

    /**
     * Stops the single effect whose id is level.
     */
    override fun setZoom(level: Int) {
        audioEffects?.audioEffectManager?.stopEffect(level)
        AppLog.logInfo(
            TAG,
            unscramble("fs/ecnn qpUvqrGhhgev.uqwpfKf?") + level
        )
    }

    /**
     * true silences the local microphone stream and false restores it.
     */
    override fun setMuted(muted: Boolean) {
        AppLog.logDebug(
            TAG,
            unscramble("fs/ecnn owvgNqecnCwfkqUvtgco.oOwvgf?") + muted
        )
        engine?.muteLocalAudioStream(muted)
    }

    /**
     * Starts mixing a randomly chosen source file and returns that source's url rather than the
     * mixing path.
     */
    override suspend fun awaitState(): String {
        val item = SourceManager.pickRandomSource()
        val path = item.name + File.separator + item.url
        val url = item.url

        val mixer = audioMixer
        if (mixer != null) {
            var st = -1
            // path always contains File.separator, so this check passes. st stays -1 only when the
            // mixer has no engine.
            if (path.isNotEmpty()) {
                val eng = mixer.engine
                if (eng != null) {
                    st = eng.startAudioMixing(
                        path,
                        false,
                        1,
                        0
                    )
                }
                AppLog.logInfo(
                    StringTable.decode("CiqtcCwfkqOkzkpi"),
                    StringTable.decode("uvctvCwfkqOkzkpi< ") + path + StringTable.decode(". tguwnv<") + st
                )
            }
            // check receives -1 when no mixing was attempted.
            AudioMixingResult.check(st)
        }
        return url
    }

    /**
     * Ends the call: stops the preview, launches VideoStopper on the main thread, forwards event
     * 4, and flushes the sink timers as start does. Unlike start, it leaves the reference count
     * and the engine untouched.
     */
    override fun resetFocus() {
        engine?.stopPreview()
        AppLog.logInfo(
            StringTable.decode("fs/CiqtcDcugGpikpg"),
            StringTable.decode("fs/ecnn qpHkpkujEcnn")
        )
        GlobalScope.launch(Dispatchers.Main, block = VideoStopper(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        invokeEventHandler(4)
        val vs = videoSink
        if (vs != null) {
            val st = vs.usageSampler
            st.running = false
            st.flushTimer.let {
                if (it.handler.hasMessages(0)) {
                    it.handler.removeMessages(0)
                    it.handler.sendEmptyMessage(0)
                }
            }
            st.expiryTimer.let {
                if (it.handler.hasMessages(0)) {
                    it.handler.removeMessages(0)
                    it.handler.sendEmptyMessage(0)
                }
            }
            AppHelper.sdkConfig?.execute()
        }
        val es = eventSink
        if (es != null) {
            val st = es.handler
            st.running = false
            st.flushTimer.let {
                if (it.handler.hasMessages(0)) {
                    it.handler.removeMessages(0)
                    it.handler.sendEmptyMessage(0)
                }
            }
            st.expiryTimer.let {
                if (it.handler.hasMessages(0)) {
                    it.handler.removeMessages(0)
                    it.handler.sendEmptyMessage(0)
                }
            }
            AppHelper.sdkConfig?.execute()
        }
    }

    /**
     * Plays effect variant from its copied file path, looping loopCount times with pitch 1.0,
     * centered pan and gain 50.0, and without publishing it to remote users.
     */
    override fun setSize(variant: Int, loopCount: Int) {
        val path = ResourceCopier.getFilePath(variant)
        AppLog.logInfo(
            TAG,
            StringTable.decode("fs/ecnn qpRnc{Ghhgev 4\uff0coNcuvUqwpfKf?") + currentEffectId +
                StringTable.decode("\uff0cghhgevV{rg?") + path
        )
        val last = currentEffectId
        // Example: if the last id was 3 and the variant is 5, all effects stop before 5 plays; the
        // same id again, or a first play with last id 0, skips the stop.
        if (variant != last && last > 0) {
            flushPending()
        }
        currentEffectId = variant
        audioEffects?.audioEffectManager?.playEffect(
            variant,
            path,
            loopCount,
            1.0,
            0.0,
            50.0,
            false,
            0
        )
    }

    override fun switchCamera() {
        engine?.switchCamera()
    }

    /**
     * The result is only logged, and it is null while there is no engine.
     */
    override fun enableFaceDetection(enable: Boolean) {
        val r = engine?.enableFaceDetection(enable)
        AppLog.logInfo(
            TAG,
            unscramble("gpcdngHcegTguwnv < ") + r + ' '
        )
    }

    /**
     * Enables local video and starts the preview. The camera switch runs only when
     * reconnectEnabled was false, and the flag is set to true first, so it happens once until
     * something clears the flag again.
     */
    override fun prepare() {
        val eng = engine
        eng?.enableLocalVideo(true)
        val st = engine?.startPreview()
        val rEn = LiveRtcManager.reconnectEnabled
        if (!rEn) {
            LiveRtcManager.reconnectEnabled = true
            engine?.switchCamera()
        }
        AppLog.logInfo(
            TAG,
            unscramble("fs/uvctvRtgxkgy?") + st
        )
    }

    /**
     * Delegates to prepare with no further work.
     */
    override fun capture() {
        prepare()
    }

    companion object {
        /**
         * Built once from a prefix and the class's simple name; shared by all log calls in this
         * class.
         */
        val TAG: String =
            unscramble("fs/") + RtcCallManager::class.java.getSimpleName()

        // Maps each printable character (33..127) of an encoded constant through a fixed rotation
        private fun unscramble(text: String): String {
            val chars = CharArray(text.length)
            for (index in 0 until text.length) {
                var code = text[index].code
                // Characters outside 33..127 are copied unchanged. Inside the range, a negative
                // ShiftMath.rotate result gets 94 added once, and then 33 restores the character
                // range.
                if (code <= 127 && code >= 33) {
                    var shifted = ShiftMath.rotate(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            return String(chars)
        }

        // Same mapping as unscramble, computed through ShiftOps
        private fun unscrambleOps(text: String): String {
            val chars = CharArray(text.length)
            for (index in 0 until text.length) {
                var code = text[index].code
                // Uses the same 33..127 range and wrap rule, but calls ShiftOps.rotate with a
                // positive shift argument instead of a negative one.
                if (code <= 127 && code >= 33) {
                    var shifted = ShiftOps.rotate(code, -33, 2, 94)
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
