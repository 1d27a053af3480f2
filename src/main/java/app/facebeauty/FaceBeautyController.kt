/*
 * Runs face beauty for one scene: it reads VideoSettings to decide whether beauty is on, starts a
 * shared VideoRenderer on the RTC engine, loads the face-processor AI model on an IO coroutine and
 * picks a blur type from the face confidence score. onResume drives the main path:
 * refreshLiveMode, then startRenderer, then updateBlurType, which calls loadAiProcessors(1). The
 * renderer then feeds face counts to processorListener, which posts or logs an RtcEvent and calls
 * loadAiProcessors(2) when a face first appears. onPause resets the face count, and onDestroy
 * saves the effect type, tears the renderer down unless it is being kept, and drops the session.
 * The renderer and faceDetected live in the companion, so every controller instance shares them.
 */
package app.facebeauty

import app.beauty2.FaceBeautyManager
import app.beauty2.SessionConfig
import app.call.model.RtcEvent
import app.chars.CharArrays
import app.codec.StringCodec
import app.core2.App
import app.effect.EffectConstants
import app.selmevan.AiSettings
import app.selmevan.AiType
import app.selmevan.ProcessorType
import app.faceunity.config.SdkConfig
import app.faceunity.controller.FaceUnityController
import app.faceunity.controller.SdkController
import app.faceunity.controller.SdkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import app.log.DebugLog
import app.log.Reporter
import app.pair.CodedText
import app.telemetry3.PrefsStore
import app.facebeauty.ProcessorListener
import app.rtc2.LiveRtcManager
import app.rtc2.VideoSettings
import app.login.HelperFunctions
import app.ui4.AppLog
import app.video.render.CameraState
import app.video.render.MirrorConfig
import app.video.render.MirrorMode
import app.video.render.RenderEngine
import app.video.render.RenderTag
import app.video.render.RtcSessionConfig
import app.video.render.VideoRenderer
import unnamed.ImageCaptureHelper
import com.faceunity.wrapper.faceunity
import com.meldedor.videocall.face_unity.data.disksource.facebeauty.FUDiskFaceBeautyData
import com.meldedor.videocall.pusher.cmm_interface.FaceBeautyHelper
import com.meldedor.videocall.pusher.cmm_interface.IFaceBeauty
import com.meldedor.videocall.pusher.cmm_interface.RtcDefaults
import app.util.ClearTask
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Controller managing the FaceBeauty logic of a scene (start the effect, blur type, AI processors...).
 */
class FaceBeautyController(
    private val scene: String
) : IFaceBeauty {
    /** Whether face beauty is enabled for this scene */
    private var liveMode = false

    /** FaceBeauty Data  */
    private val beautyData = FUDiskFaceBeautyData()

    /** Last face count reported by the face processor */
    private var lastFaceCount = -1

    /**
     * Set on each startRenderer call to mirror the local view only and leave the remote view
     * unmirrored, then passed into the RtcSessionConfig.
     */
    private var mirrorConfig: MirrorConfig? = null

    /** Whether AI-Face-Processor has been loaded, we would avoid loading it repeatedly.  */
    @Volatile
    private var processorReady = false

    /** Whether a type-2 load of the AI-Face-Processor is currently running. */
    private val processorLoading = AtomicBoolean(false)

    /**
     * Created only when liveMode is true at construction, and set back to null in onDestroy; while
     * it is null, the session steps in loadAiProcessors and the saving in onDestroy are skipped.
     */
    private var faceSession: SessionConfig? = null

    /**
     * liveMode is read here once for the session decision; if a later refreshLiveMode in onResume
     * turns beauty on, no session is created then.
     */
    init {
        refreshLiveMode()
        if (liveMode) {
            faceSession = SessionConfig()
            // The beauty panel (ClearTask.showFragment, BeautySettingsFragment) works on this session.
            ClearTask.sessionConfig = faceSession
        }
    }

    /**
     * Attached to the renderer in startRenderer and only acts on FACE_PROCESSOR results, where one
     * or more faces counts as detected. For example, counts 0,0,1,1 give an info log at the first
     * 0 (lastFaceCount starts at -1) and at the first 1, and a single loadAiProcessors(2) call at
     * that 1.
     */
    private val processorListener = object : ProcessorListener {
        override fun onResult(type: ProcessorType, count: Int) {
            if (type == ProcessorType.FACE_PROCESSOR) {
                val detected = count >= 1
                // In the "call" scene the sticky event is posted on every result, not only when
                // the count changes.
                if (scene == "call") {
                    // Keep the event as sticky before posting it
                    val event = RtcEvent(detected)
                    // postSticky stores the event as the sticky one of its type, then posts it.
                    Reporter.delegate.postSticky(event)
                }
                AppLog.logDebug(
                    TAG,
                    StringCodec.decode("qpVtcemUvcvwuEjcpigf3 hceg.v{rg?") + type +
                            StringCodec.decode(".uvcvwu?") + count
                )
                // Written on every result into the companion field, so the last controller to
                // receive a result decides its value.
                faceDetected = detected
                // lastFaceCount is -1 at start and after onPause, so the first result after that
                // always counts as a change, even a count of 0.
                if (count != lastFaceCount) {
                    AppLog.logInfo(
                        TAG,
                        StringCodec.decode("qpVtcemUvcvwuEjcpigf4 hceg.v{rg?") + type +
                                StringCodec.decode(".uvcvwu?") + count
                    )

                    // A rise such as 1 to 2 also calls this, but the type-2 guard in
                    // loadAiProcessors skips the load once processorReady is true.
                    if (detected) {
                        loadAiProcessors(2)
                    }

                    // Other scenes log the event only when the count changes, unlike the
                    // per-result sticky post for "call" above.
                    if (scene != "call") {
                        Reporter.log(RtcEvent(detected))
                    }
                }
                lastFaceCount = count
            }
        }
    }

    /**
     * There is two blur type in beauty kit, we choose
     * the blur mode based on the face confidence score
     */
    fun updateBlurType() {
        // Without liveMode or camera support, only the log at the end runs. Params and filter are
        // released first, and a null params or filter is skipped.
        if (liveMode && CameraState.isSupported()) {
            SdkManager.current().params?.release()
            SdkManager.current().filter?.release()

            // Type 1 always launches a load on the IO dispatcher, and this method reads the score
            // below without waiting for that load.
            loadAiProcessors(1)

            val checkBuilder = StringBuilder()
            CharArrays.appendTo(decodeCharsAlt("ejggmHcegPwo?"), checkBuilder)
            HelperFunctions.logBoolean(checkBuilder, liveMode, TAG)
            // The score for face index 0 picks the mode. For example, 0.97 gives blur type 3 with
            // the mask on (1.0), and 0.8 gives blur type 2 with the mask off (0.0). Each field and
            // its keyed intensity are set to matching values.
            val score = faceunity.fuFaceProcessorGetConfidenceScore(0)
            DebugLog.debug("KIT_SDKController", "fuFaceProcessorGetConfidenceScore  index:0   res:$score")
            if (score >= 0.95) {
                SdkManager.current().params?.apply {
                    blurType = 3
                    setIntensityWithKey(3.0, "blur_type")
                }
                SdkManager.current().params?.apply {
                    useMask = true
                    setIntensityWithKey(1.0, "blur_use_mask")
                }
            } else {
                SdkManager.current().params?.apply {
                    blurType = 2
                    setIntensityWithKey(2.0, "blur_type")
                }
                SdkManager.current().params?.apply {
                    useMask = false
                    setIntensityWithKey(0.0, "blur_use_mask")
                }
            }
        }
        // Logged on every call, whichever branch ran.
        val builder = StringBuilder()
        CharArrays.appendTo(decodeCharsAlt("gpcdngHcegTgpfgt hcegDgcwv{Gpcdng?"), builder)
        HelperFunctions.logBoolean(builder, liveMode, TAG)
    }

    /**
     * Reuses the companion renderer if one exists, so a renderer kept by onDestroy carries over.
     * The "call" scene sets isCallMode to false and every other scene sets it to true.
     */
    fun startRenderer() {
        if (renderer == null) {
            renderer = VideoRenderer()
        }
        mirrorConfig = MirrorConfig(MirrorMode.MIRROR_LOCAL_ONLY, MirrorMode.MIRROR_NONE)
        if (scene == "call") {
            AppLog.logInfo(TAG, StringCodec.decode("htqo ") + scene + StringCodec.decode(".TgpfgtOkttqt ?hcnug"))
            renderer?.isCallMode = false
        } else {
            AppLog.logInfo(TAG, StringCodec.decode("htqo ") + scene + StringCodec.decode(".TgpfgtOkttqt ?vtwg"))
            renderer?.isCallMode = true
        }
        // If LiveRtcManager has no engine, a default engine is created. If that also yields null,
        // the method returns before the listener and camera are set, so no face results arrive.
        var engine = LiveRtcManager.engine
        if (engine == null) {
            AppLog.logError(TAG, String(decodeChars("tveGpikpg ujqwnf kpkv")))
            engine = RtcDefaults.initRtcDefault(LiveRtcManager.instance, null, 1, null)
        }
        if (engine == null) {
            AppLog.logError(TAG, String(decodeChars("tveGpikpg ?? pwnn.kipqtgf")))
            return
        }

        // The listener is set before start so the first results reach processorListener. The
        // renderer is then published as the camera and configured, and rendering is enabled last.
        renderer?.let {
            it.listener = processorListener
            it.start(
                RtcSessionConfig(
                    App.instance,
                    engine,
                    SdkManager.current(),
                    RenderCallbacks(),
                    RenderEngine.Agora,
                    mirrorConfig
                )
            )
            CameraState.camera = it
            it.configure(StringCodec.decode("dgcwv{aoqfg"), StringCodec.decode("2"))
            setRenderEnable(true)
        }
    }

    /** load ai processor  */
    fun loadAiProcessors(aiType: Int) {
        if (!liveMode) {
            return
        }
        // aiType 2 is skipped once processorReady is true, and any other value always loads. The
        // load runs on IO in the global scope and processorReady is set only at its end. Only one
        // type-2 load runs at a time; other type-2 calls made before it finishes start none.
        val claimed = aiType == 2 && !processorReady && processorLoading.compareAndSet(false, true)
        // Type 1 passes straight through; type 2 passes only for the caller that won the
        // compareAndSet.
        if (aiType != 2 || claimed) {
            kotlinx.coroutines.GlobalScope.launch(context = kotlinx.coroutines.Dispatchers.IO) {
                val cameraId = CameraState.currentCameraId
                val controller = SdkController.holder.instance
                faceunity.fuSetFaceDelayLeaveEnable(false)
                DebugLog.info(
                    "KIT_SDKController",
                    "fuSetFaceDelayLeaveEnable   fuSetFaceDelayLeaveEnable:false"
                )

                // If the model is already loaded, only max faces is reapplied. A blank path logs
                // and skips loading. An unreadable file reports code 10001 to
                // FaceUnityController.listener. A successful load (res == 1) records the type id
                // in the controller cache as both key and value.
                val path = AiSettings.bundlePath
                val type = AiType.FUAITYPE_FACEPROCESSOR
                val loaded = SdkController.isAIModelLoaded(type)
                val maxHumans = controller.sdkVersion

                if (loaded) {
                    when (type) {
                        AiType.FUAITYPE_FACEPROCESSOR -> {
                            SdkController.setMaxFaces(controller.maxFaces)
                        }

                        AiType.FUAITYPE_HUMAN_PROCESSOR -> {
                            DebugLog.info(
                                "KIT_SDKController",
                                "fuHumanProcessorSetMaxHumans  maxHumans:$maxHumans"
                            )
                            faceunity.fuHumanProcessorSetMaxHumans(maxHumans)
                        }

                        else -> {
                        }
                    }
                } else if (path.isBlank()) {
                    DebugLog.error(
                        "KIT_FUAIController",
                        "loadAIProcessor failed   type=" + type.type + "  bundle path isBlank"
                    )
                } else {
                    val aiModel = app.internal.MergedHelpers.readAssetOrFile(
                        App.instance,
                        path
                    )
                    if (aiModel == null) {
                        DebugLog.error(
                            "KIT_FUAIController",
                            "loadAIProcessor failed  file not found: $path"
                        )
                        val callback = FaceUnityController.listener
                        callback?.onFail(
                            10001,
                            "file not found: $path"
                        )
                    } else {
                        val cache: MutableMap<Int, Int> = controller.cache
                        if (type == AiType.FUAITYPE_TONGUETRACKING) {
                            val res = faceunity.fuLoadTongueModel(aiModel)
                            DebugLog.info(
                                "KIT_SDKController",
                                "fuLoadTongueModel   path:$path    buffer.size:${aiModel.size}    res:$res"
                            )
                            if (res == 1) {
                                cache[type.type] = type.type
                            }
                        } else {
                            val typeId = type.type
                            val res = faceunity.fuLoadAIModelFromPackage(aiModel, typeId)
                            DebugLog.info(
                                "KIT_SDKController",
                                "fuLoadAIModelFromPackage  " +
                                        "type:$typeId   " +
                                        "path:$path    " +
                                        "buffer.size:" +
                                        "${aiModel.size}    " +
                                        "res:" +
                                        res
                            )
                            if (res == 1) {
                                when (type) {
                                    AiType.FUAITYPE_FACEPROCESSOR -> {
                                        SdkController.setMaxFaces(controller.maxFaces)
                                    }

                                    AiType.FUAITYPE_HUMAN_PROCESSOR -> {
                                        DebugLog.info(
                                            "KIT_SDKController",
                                            "fuHumanProcessorSetMaxHumans  maxHumans:$maxHumans"
                                        )
                                        faceunity.fuHumanProcessorSetMaxHumans(maxHumans)
                                    }

                                    else -> {
                                    }
                                }
                                cache[type.type] = type.type
                            }
                        }
                    }
                }

                // Landmark quality is applied on every run, whatever the load outcome. Small-face
                // detection is switched on only when the quality is above 1, so 2 enables it and 1
                // does not.
                val faceProcessorQuality = AiSettings.faceProcessorQuality
                faceunity.fuFaceProcessorSetFaceLandmarkQuality(faceProcessorQuality)
                DebugLog.info(
                    "KIT_SDKController",
                    "fuFaceProcessorSetFaceLandmarkQuality   type:$faceProcessorQuality"
                )

                if (AiSettings.faceProcessorQuality > 1) {
                    faceunity.fuFaceProcessorSetDetectSmallFace(1)
                    DebugLog.info(
                        "KIT_SDKController",
                        "fuFaceProcessorSetDetectSmallFace   size:1"
                    )
                }

                // processorReady takes the re-checked load state, so a failed load leaves it false
                // and the next detected face retries type 2.
                val loadedAfter = SdkController.isAIModelLoaded(type)
                ImageCaptureHelper.decodeAppendLog(
                    "oJcuNqcfDwpfng?",
                    StringBuilder(),
                    loadedAfter,
                    StringCodec.decode("fs/HcegWpkv{Dgcwv{UFM")
                )
                processorReady = loadedAfter
                // Only the run that claimed the flag clears it, so a type-1 run finishing never
                // releases a type-2 load still in progress.
                if (claimed) {
                    processorLoading.set(false)
                }
            }
        }
        // The session steps below run synchronously on the caller's thread right after the launch,
        // even when a type-2 load was skipped.
        val session = faceSession
        if (session == null) {
            return
        }
        // For an enabled session with a scheduler, max faces is forced to 4 in both the controller
        // config and the SDK, and the current filter goes into the gateway params. Exceptions are
        // printed and swallowed.
        if (session.enabled) {
            val gateway = session.scheduler
            if (gateway != null) {
                try {
                    val sdkConfig = SdkController.holder.instance
                    if (4 != sdkConfig.maxFaces) {
                        sdkConfig.maxFaces = 4
                    }
                    SdkController.setMaxFaces(4)
                    gateway.config.params = FaceBeautyManager.currentFilter
                    val msg = AiSettings.appContext
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The ack gate is only touched for an active session whose current effect type differs
        // from EXTRA_TARGET_ID.
        if (session.active && session.currentEffectType != EffectConstants.EXTRA_TARGET_ID) {
            session.ackGate?.mapIdentityKey()
        }

        // A premium session with no dispatcher ends the method here. Otherwise max faces is forced
        // to 4, the SDK params take the current filter, and the dispatcher re-applies the filter
        // at its index. A bad index throws, and the catch below absorbs it.
        if (session.premium) {
            val faces = session.dispatcher
            if (faces == null) {
                return
            }
            try {
                val sdkConfig = SdkController.holder.instance
                if (4 != sdkConfig.maxFaces) {
                    sdkConfig.maxFaces = 4
                }
                SdkController.setMaxFaces(4)
                SdkManager.current().params = FaceBeautyManager.currentFilter
                faces.applyFilter(faces.filters[faces.index], faces.index)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The scenes "in_lives" and "before_live" follow VideoSettings.enabled, and all other scenes
     * follow VideoSettings.fallbackEnabled.
     */
    fun refreshLiveMode() {
        liveMode = if (scene == "in_lives" || scene == "before_live") {
            VideoSettings.enabled
        } else {
            VideoSettings.fallbackEnabled
        }

        val builder = StringBuilder()
        CharArrays.appendTo(decodeChars("ejgemHcegDgcwv{Gpcdng?"), builder)
        AppLog.logInfo(TAG, builder.append(liveMode).toString())
    }

    /**
     * Resetting to -1 makes the next face result after resume count as a change.
     */
    override fun onPause() {
        FaceBeautyHelper.release(this)
        lastFaceCount = -1
    }

    /**
     * With a dispatcher in mode 17, the hand-gesture type is disabled and dropped from the
     * controller cache. The SDK handle is closed whenever a dispatcher exists. The effect type is
     * saved, or DEFAULT_TYPE if it is null.
     */
    override fun onDestroy(recreate: Boolean) {
        val session = faceSession
        if (session != null) {
            val dispatcher = session.dispatcher
            if (dispatcher != null) {
                if (dispatcher.mode == 17) {
                    val sdkController = SdkController.holder.instance
                    val type = AiType.FUAITYPE_HANDGESTURE
                    SdkConfig.disable(type.type)
                    sdkController.cache.remove(type.type)
                }
                SdkManager.instance().handle().close()
            }
            val key = StringCodec.decode("ewttgpvFcvcV{rg")
            // The current effect type (currentEffectType, read from the same key by SessionConfig) is saved.
            val finish = session.currentEffectType ?: EffectConstants.DEFAULT_TYPE
            PrefsStore.putValue(finish, key)
            AppLog.logInfo(
                SessionConfig.TAG,
                StringCodec.decode("ucxg vq ur.ewttgpvGhhgevV{rg?") + session.currentEffectType
            )
        }

        // The renderer survives only when recreate is true and live beauty is enabled; for
        // example, recreate=true with enabled=false still releases it. Teardown disables
        // rendering, releases the camera, detaches the listener and clears the shared reference,
        // and any exception is logged.
        if (!recreate || !VideoSettings.enabled) {
            val r = renderer
            if (r != null) {
                try {
                    r.setEnabled(false)
                    CameraState.releaseCamera()
                    r.listener = null
                    renderer = null
                    AppLog.logInfo(TAG, String(decodeChars("tgngcugHcegDgcwv{")))
                } catch (e: Exception) {
                    AppLog.logError(
                        TAG,
                        StringBuilder().append(String(decodeChars("tgngcugHcegDgcwv{ gttqt "))).append(e).toString()
                    )
                }
            }
        }
        HelperFunctions.logBoolean(
            StringBuilder().append(StringCodec.decode("tgngcug HcegDgcwv{ kuEcnnVqNkxg?")).append(recreate)
                .append(StringCodec.decode(". nkxgDgcwv{Gpcdng?")),
            VideoSettings.enabled,
            TAG
        )
        // Cleared last, so loadAiProcessors calls made after this skip all session steps.
        faceSession = null
    }

    /**
     * Settings are re-read before starting, so a changed VideoSettings value takes effect on
     * resume. Errors from starting or from the blur update are logged, not thrown.
     */
    override fun onResume() {
        FaceBeautyHelper.reset(this)
        refreshLiveMode()
        try {
            if (liveMode) {
                startRenderer()
                updateBlurType()
            }
        } catch (e: Exception) {
            AppLog.logError(
                TAG,
                StringBuilder().append(String(decodeChars("gpcdngHcegTgpfgt gttqt "))).append(e).toString()
            )
        }
    }

    /**
     * Does nothing when no renderer exists, but the log is still written.
     */
    override fun setRenderEnable(enable: Boolean) {
        renderer?.setEnabled(enable)
        AppLog.logDebug(
            TAG,
            StringBuilder().append(String(decodeChars("ugvTgpfgtGpcdng?"))).append(enable).toString()
        )
    }

    override fun onEffectSelected(effectTag: CodedText) {
        val selected = effectTag.text != EffectConstants.BEAUTY_NONE
    }

    /**
     * Empty RenderTag passed to the renderer's session config in startRenderer.
     */
    class RenderCallbacks : RenderTag

    companion object {
        /**
         * Shared by every controller: renderer is kept across a recreate, and faceDetected starts
         * as true until a face result arrives.
         */
        var renderer: VideoRenderer? = null
        var faceDetected = true
        val TAG = String(decodeChars("fs/HcegDgcwv{Ocpcigt"))

        /** Reverses the character shift of an encoded text. */
        private fun decodeChars(text: String): CharArray {
            // Characters from 33 to 127 are offset by -33, shifted through
            // ImageCaptureHelper.wrapShift with -2 and modulus 94, raised by 94 if negative, and
            // offset back by 33. All other characters are copied unchanged.
            val chars = CharArray(text.length)
            for (index in text.indices) {
                var code = text[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.wrapShift(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            return chars
        }

        /** Same as [decodeChars], using the shift of [TextCodec]. */
        private fun decodeCharsAlt(text: String): CharArray {
            // Same steps as decodeChars, but wrapShift gets a shift of 2 instead of -2.
            val chars = CharArray(text.length)
            for (index in text.indices) {
                var code = text[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.wrapShift(code, -33, 2, 94)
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
