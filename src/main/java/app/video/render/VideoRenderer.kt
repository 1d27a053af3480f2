package app.video.render

import app.facebeauty.ProcessorListener
import app.gl.RenderManager
import app.gl.TextureRenderer
import io.agora.base.TextureBufferHelper
import io.agora.rtc2.video.IVideoFrameObserver

/**
 * The beauty renderer FaceBeautyController shares between its scenes: start() registers it as the
 * session engine's video frame observer, and it is the camera CameraState releases. Frames pass
 * through unchanged; no processor reports results to [listener] here.
 */
class VideoRenderer : IVideoFrameObserver, Releasable {

    var listener: ProcessorListener? = null

    var isCallMode = false

    @set:JvmName("setEnabledValue")
    var enabled = false

    /** The session of the last start(); null once released. */
    var config: RtcSessionConfig? = null

    /** Settings handed to configure(), by key. */
    val settings = HashMap<String, String>()

    /** Raised by release(); the frame tasks then draw nothing. */
    @JvmField
    var released = false

    /** The face SDK session NV21FrameTask / TextureFrameTask render through; null until set. */
    @JvmField
    var callClient: CallClient? = null

    @JvmField
    var renderManager: RenderManager? = null

    @JvmField
    var bufferHelper: TextureBufferHelper? = null

    @JvmField
    val inputRenderer = TextureRenderer()

    @JvmField
    val outputRenderer = TextureRenderer()

    /** Inverts the camera flip of texture frames (TextureFrameTask). */
    var isMirrorEnabled = false

    /** The frame and audio sources ShutdownCallable releases. */
    lateinit var frameSource: Releasable

    lateinit var audioSource: Releasable

    fun start(config: RtcSessionConfig) {
        this.config = config
        config.registerFrameObserver(this)
    }

    fun configure(key: String, value: String) {
        settings[key] = value
    }

    fun setEnabled(enable: Boolean) {
        enabled = enable
    }

    override fun release(): Int {
        released = true
        config?.rtcEngine?.registerVideoFrameObserver(null)
        config = null
        return 0
    }
}
