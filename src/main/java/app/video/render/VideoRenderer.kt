package app.video.render

import app.facebeauty.ProcessorListener
import io.agora.rtc2.video.IVideoFrameObserver

/**
 * The beauty renderer FaceBeautyController shares between its scenes: start() registers it as the
 * session engine's video frame observer, and it is the camera CameraState releases. Frames pass
 * through unchanged; no processor reports results to [listener] here.
 */
class VideoRenderer : IVideoFrameObserver, Releasable {

    var listener: ProcessorListener? = null

    var isCallMode = false

    var enabled = false

    /** The session of the last start(); null once released. */
    var config: RtcSessionConfig? = null

    /** Settings handed to configure(), by key. */
    val settings = HashMap<String, String>()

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
        config?.rtcEngine?.registerVideoFrameObserver(null)
        config = null
        return 0
    }
}
