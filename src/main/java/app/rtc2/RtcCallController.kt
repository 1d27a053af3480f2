/*
 * Queues RTC call operations on a buffered coroutine channel and runs them one at a time on the
 * main scope against LiveRtcManager. Each queued MessageParams is matched by its text to a branch
 * that changes the engine's channel, audio, video or sound-effect state. The branch returns a
 * result code, and that code is reported to every registered ILiveCallback. The controller's
 * flags, channel info and current sound id are shared state that these branches read and update as
 * operations run. The engine is configured by setupEngine only after the init branch returns 0.
 */
package app.rtc2

import app.crypto.MediaHelper
import app.ui4.AppLog
import app.ui4.ResourceCopier
import com.meldedor.videocall.lib_commons.model.live.LiveChannelInfo
import com.meldedor.videocall.pusher.cmm_interface.ILiveCallback
import com.meldedor.videocall.pusher.cmm_interface.LiveCallbackDispatcher
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.VideoCanvas
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import java.util.concurrent.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Holds per-call state that the companion's dispatchOperation reads and writes through the
 * controller passed to it.
 */
class RtcCallController {
    /**
     * Listeners notified after each dispatched operation; addCallback keeps entries unique and
     * also registers them with LiveRtcManager.
     */
    val callbacks = ArrayList<ILiveCallback>()
    var connected = false
    /**
     * Set by the camera branch of dispatchOperation when preview is turned on or off.
     */
    var localVideoOn = false
    /** Whether the local microphone is on; CallControlsFragment seeds its microphone icon from it. */
    var localAudioOn = false
    /**
     * Compared against a message's mode in bindVideoView to decide between local and remote
     * rendering.
     */
    var localUid = 0L
    /**
     * Id of the last sound effect requested; -1 until the first effect plays, so the first request
     * never stops other effects.
     */
    private var currentSoundId = -1
    /**
     * Passed to the manager's init and supplies the anchor uid whose remote audio is unmuted.
     */
    var channelInfo = LiveChannelInfo()

    /**
     * Queue of pending operations; it is replaced whenever it is null or closed in either
     * direction.
     */
    var joinSession: Channel<MessageParams>? = null

    /**
     * Enqueues one operation, creating the queue and its consumer first when needed, so operations
     * run in send order rather than on the caller's coroutine.
     */
    suspend fun awaitSession(message: MessageParams) {
        // A closed or missing channel would make send fail, so a fresh buffered channel is
        // created; undelivered elements are handed to ConfigLogger.
        if (joinSession == null || joinSession?.isClosedForSend == true || joinSession?.isClosedForReceive == true) {
            joinSession = Channel(
                Channel.BUFFERED,
                onUndeliveredElement = ConfigLogger()
            )
            // Consumes queued operations one by one
            MainScope().launch {
                // The consumer reads the field when it starts and then drains that channel until
                // it closes, calling dispatchOperation for each item on the main scope.
                joinSession?.let { channel ->
                    for (item in channel) {
                        dispatchOperation(this@RtcCallController, item)
                    }
                }
            }
        }

        // With a buffered channel, send suspends only when the buffer is full; failures are logged
        // and never rethrown to the caller.
        try {
            joinSession?.send(message)
        } catch (e: Exception) {
            // A cancellation gets its own log line, while any other exception is logged together
            // with the operation text.
            if (e is CancellationException) {
                AppLog.logInfo(
                    MediaHelper.decodeText("zju/TveWvkn"),
                    MediaHelper.decodeText("ejcppgn enqug")
                )
            } else {
                AppLog.logInfo(
                    MediaHelper.decodeText("zju/TveWvkn"),
                    MediaHelper.decodeText("gxgpv ugpf g<") + e +
                            MediaHelper.decodeText(".qrgtcvkqp<") + message.text
                )
            }
        }
    }

    /**
     * Attaches a render view in the message's container to the uid carried in message.mode and
     * returns the manager's setup result, or -1 when nothing can be bound.
     */
    private fun bindVideoView(
        message: MessageParams
    ): Int {
        val container = message.container
        val uid = message.mode
        // A missing container or a uid of 0 cannot be bound, so the method logs the problem and
        // returns -1 without touching the engine.
        if (container == null || uid == 0) {
            AppLog.logError(
                MediaHelper.decodeText("zju/TveWvkn"),
                MediaHelper.decodeText("jcpfng xkfgq gttqt xr<") + container +
                        MediaHelper.decodeText(".wkf<") + uid
            )
            return -1
        }
        // toInt keeps only the low 32 bits of localUid, and that value is compared with the Int
        // uid.
        val isLocal = (uid == this.localUid.toInt())
        // Reuse an existing render surface if the container already has one
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i) ?: throw IndexOutOfBoundsException()
            val currentRenderer = LiveRtcManager.instance
            // The first TextureView or SurfaceView child is reused in hidden render mode, and no
            // new view is created when one is found.
            if (child is TextureView || child is SurfaceView) {
                val canvas = VideoCanvas(
                    child as View, VideoCanvas.RENDER_MODE_HIDDEN, uid
                )
                val result = if (isLocal) {
                    currentRenderer.setupLocalVideo(canvas)
                } else {
                    currentRenderer.setupRemoteVideo(canvas)
                }
                AppLog.logInfo(
                    MediaHelper.decodeText("zju/TveWvkn"),
                    MediaHelper.decodeText("xkfgq ecpxcu nqecn<") + isLocal +
                            MediaHelper.decodeText(".tguwnv<") + result
                )
                return result
            }
        }
        // When no render child exists, a local uid gets a new renderer view that replaces all of
        // the container's children; if the manager creates no view, the result is -1.
        if (isLocal) {
            val localRenderer = LiveRtcManager.instance
            val view = localRenderer.createRendererView()
            if (view != null) {
                container.removeAllViews()
                container.addView(view)
                val result = localRenderer.setupLocalVideo(
                    VideoCanvas(
                        view,
                        VideoCanvas.RENDER_MODE_HIDDEN,
                        uid
                    )
                )
                AppLog.logInfo(
                    MediaHelper.decodeText("zju/TveWvkn"),
                    MediaHelper.decodeText("nqecn xkfgq tguwnv<") + result +
                            MediaHelper.decodeText(".wkf<") + uid
                )
                return result
            }
            return -1
        }
        // For a remote uid with no existing render child, the container itself is handed to the
        // manager to render into.
        val result = LiveRtcManager.instance.setRemoteVideoRender(uid, container, false)
        AppLog.logInfo(
            MediaHelper.decodeText("zju/TveWvkn"),
            MediaHelper.decodeText("tgoqvg xkfgq tguwnv<") + result +
                    MediaHelper.decodeText(".wkf<") + uid + " "
        )

        return result
    }


    /**
     * Null and already-registered callbacks are ignored, so each listener is added once to both
     * this list and the manager.
     */
    fun addCallback(callback: ILiveCallback?) {
        if (callback == null || this.callbacks.contains(callback)) {
            return
        }
        this.callbacks.add(callback)
        LiveRtcManager.instance.addCallBack(callback)
    }

    companion object {
        var instanceCount = 0

        // Shifts printable ASCII characters back by two positions
        private fun decodeShifted(encoded: String): String {
            val chars = CharArray(encoded.length)
            for (index in encoded.indices) {
                var ch = encoded[index].code
                if (ch <= 127 && ch >= 33) {
                    // Each code from 33 to 127 moves back two places and wraps within 94 values;
                    // for example, 34 gives (34-35) % 94 = -1, then -1 + 94 = 93, and 93 + 33 =
                    // 126. Codes outside that range pass through unchanged.
                    var shifted = (ch - 33 - 2) % 94
                    if (shifted < 0) {
                        shifted += 94
                    }
                    ch = shifted + 33
                }
                chars[index] = ch.toChar()
            }
            return String(chars)
        }

        /**
         * Applies the engine settings after a successful init; the engine calls run only when
         * LiveRtcManager.engine exists, but the role option and the reconnect flag are set in
         * every case.
         */
        fun setupEngine() {
            val agora = LiveRtcManager.instance
            val engine = LiveRtcManager.engine
            if (engine != null) {
                engine.setChannelProfile(0)
                engine.setClientRole(1)
                engine.enableAudioVolumeIndication(400, 3, false)
                engine.setParameters(decodeShifted("}\$ejg0cwfkq0wugOgfkcXqnwogKpJgcfUgv\$< 2!"))
                engine.setAudioProfile(
                    fifthIntSetting,
                    sixthIntSetting
                )
                agora.setVideoEnable(true)
                engine.enableAudio()
                engine.enableLocalAudio(true)
                // The engine starts with local video disabled and muted and local audio enabled
                // and unmuted, matching the camera-off and microphone-on state that the init
                // branch records.
                engine.enableLocalVideo(false)
                engine.muteLocalVideoStream(true)
                engine.muteLocalAudioStream(false)
                engine.adjustPlaybackSignalVolume(100)
                engine.adjustRecordingSignalVolume(100)
                val vec = VideoSettings.encoderConfig
                engine.setVideoEncoderConfiguration(vec)
                // The capture frame rate follows the encoder configuration, falling back to 15
                // when there is none, at a fixed 640x480 from the front camera.
                val fps = vec?.frameRate ?: 15
                val captureConfig = CameraCapturerConfiguration(
                    CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT,
                    CameraCapturerConfiguration.CaptureFormat(640, 480, fps)
                )
                engine.setCameraCapturerConfiguration(captureConfig)
            }
            agora.updateRoleOption {
                it.audienceLatencyLevel = 2
            }
            LiveRtcManager.reconnectEnabled = true
        }


        /**
         * Runs one queued operation and reports its code; code stays -1 unless a branch assigns
         * it, and anything other than 0 is reported as a failure.
         */
        fun dispatchOperation(controller: RtcCallController, message: MessageParams) {
            var code = -1
            val text = message.text
            try {
                val startTime = System.currentTimeMillis()
                // The operation text is compared with each branch label, and an unmatched text
                // ends the call with no callback.
                when (text) {
                    decodeShifted("tveangcxgaejcppgn") -> {
                        LiveRtcManager.instance.apply {
                            code = leaveChannel()
                        }
                    }

                    decodeShifted("tvealqkpaejcppgn") -> {
                        LiveRtcManager.instance.apply {
                            // The result of leaving is discarded, and only the join result decides
                            // success.
                            leaveChannel()
                            code = joinChannel(false)
                        }
                    }

                    decodeShifted("tgegkxgacwfkq") -> {
                        LiveRtcManager.instance.apply {
                            code = muteRemoteAudioStream(controller.channelInfo.anchorUid, false)
                        }
                    }

                    decodeShifted("okeagpcdng") -> {
                        LiveRtcManager.instance.apply {
                            // message.cancelable is the on/off switch; the reported code comes
                            // from muting with its inverse, so turning audio on unmutes the
                            // stream.
                            controller.localAudioOn = message.cancelable
                            enableLocalAudio(message.cancelable)
                            code = muteLocalAudioStream(!message.cancelable)
                        }
                    }

                    decodeShifted("ecogtcartgxkgy") -> {
                        if (message.cancelable) {
                            controller.localVideoOn = true
                            LiveRtcManager.instance.apply {
                                enableLocalVideo(true)
                                muteLocalVideoStream(false)
                                // The binding result is ignored here, and success depends only on
                                // startPreview.
                                controller.bindVideoView(message)
                                code = startPreview(null)
                            }
                        } else {
                            controller.localVideoOn = false
                            LiveRtcManager.instance.apply {
                                enableLocalVideo(false)
                                muteLocalVideoStream(true)
                                code = stopPreview()
                            }
                        }
                    }

                    decodeShifted("tgoqvgaxkfgq") -> {
                        message.mode.let { uid ->
                            if (message.cancelable) {
                                LiveRtcManager.instance.apply {
                                    muteRemoteVideoStream(uid, false)
                                    // When enabling, the mute call's result is dropped and the
                                    // code comes from binding the view; when disabling, the code
                                    // comes from the mute call.
                                    code = controller.bindVideoView(message)
                                }
                            } else {
                                LiveRtcManager.instance.apply {
                                    code = muteRemoteVideoStream(uid, true)
                                }
                            }
                        }
                    }

                    decodeShifted("tveakpkv") -> {
                        LiveRtcManager.instance.apply {
                            // setupEngine runs only when init returns 0, and audio is marked on
                            // only if an engine then exists, since setupEngine skips its engine
                            // calls without one.
                            code = init(controller.channelInfo)
                            if (code == 0) {
                                setupEngine()
                                if (LiveRtcManager.engine != null) controller.localAudioOn = true
                            }
                        }
                    }

                    MediaHelper.decodeText("rnc{aghhgev") -> {
                        val soundId = message.position
                        val filePath = ResourceCopier.getFilePath(soundId)
                        AppLog.logInfo(
                            MediaHelper.decodeText("zju/TveWvkn"),
                            MediaHelper.decodeText("rnc{ ghhgev uqwpfKf<") + message.position +
                                    MediaHelper.decodeText(".ghhgevV{rg<") + filePath
                        )
                        // Other effects are stopped only when switching to a different id and a
                        // previous id of 0 or above exists. The initial value of -1 skips this.
                        if (soundId != controller.currentSoundId && controller.currentSoundId >= 0) {
                            // The stop result is only logged, because the playEffect result
                            // overwrites code; for example, ids 3 then 3 stop nothing, while a
                            // later 5 stops all effects first.
                            code =
                                LiveRtcManager.instance.stopAllEffects()
                            AppLog.logInfo(
                                MediaHelper.decodeText("zju/TveWvkn"),
                                MediaHelper.decodeText("uvqr cnn ghhgev tguwnv<") + code
                            )
                        }
                        // The new id is stored before playing, so it is recorded even if
                        // playEffect fails.
                        controller.apply {
                            currentSoundId = soundId
                        }
                        // message.flags and the fixed numeric arguments are passed unchanged to
                        // the manager's playEffect, whose result becomes the reported code.
                        code = LiveRtcManager.instance.playEffect(
                            soundId,
                            filePath,
                            message.flags,
                            1.0,
                            0.0,
                            50.0,
                            false,
                            0
                        )
                    }

                    else -> {
                        AppLog.logError(
                            MediaHelper.decodeText("zju/TveWvkn"),
                            MediaHelper.decodeText("pqpg qrgtcvkqp<") + text
                        )
                        // Returning here skips both the callbacks and the timing log for unknown
                        // operations.
                        return
                    }
                }
                // Callback errors are caught separately, so one failing listener stops the rest of
                // that loop but the timing log still runs.
                try {
                    if (code == 0) {
                        for (callback in controller.callbacks) {
                            callback.onOperation(text, code)
                            when {
                                // These literal texts are compared with the operation text; a
                                // match sends an extra notification to the same callback after
                                // onOperation.
                                text == "rtc_init" -> {
                                    LiveCallbackDispatcher.notifySuccess(callback, 1, 0, null, 6, null)
                                }

                                text == "camera_preview" -> {
                                    callback.localCameraPreview(message.cancelable)
                                }
                            }
                        }

                    } else {
                        for (callback in controller.callbacks) {
                            callback.onFailOperation(text, code)
                        }
                    }
                } catch (e: Exception) {
                    AppLog.logError(
                        MediaHelper.decodeText("zju/nqi"),
                        MediaHelper.decodeText("fs/ugewtkv{HqtGcej gttqt ") + e
                    )
                }
                // The duration covers the engine call and all callback notifications.
                val duration = System.currentTimeMillis() - startTime
                AppLog.logInfo(
                    MediaHelper.decodeText("zju/TveWvkn"),
                    MediaHelper.decodeText("gzgewvg qrgtcvkqp?") + text +
                            MediaHelper.decodeText(".eqfg?") + code +
                            MediaHelper.decodeText(".gpcdng<") + message.cancelable +
                            MediaHelper.decodeText(".vu<") + duration
                )

            } catch (e: Exception) {
                // An exception thrown by a branch lands here, so no callback is told of that
                // operation and no timing is logged.
                AppLog.logError(
                    MediaHelper.decodeText("zju/TveWvkn"),
                    MediaHelper.decodeText("gzgewvg gttqt ") + e
                )
            }
        }


    }
}
