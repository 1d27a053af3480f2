package com.meldedor.videocall.pusher.cmm_interface

import android.view.ViewGroup
import app.video2.createEncoderConfig
import io.agora.rtc2.video.VideoEncoderConfiguration

/**
 * Video part of a LivePushConfig: the container of the local preview, and the encoder's size level
 * and frame-rate level. The pusher reads the frame-rate level as fpsLevel (3 when there is no
 * video config).
 */
class VideoConfig(val localContainer: ViewGroup?) : IConfig {
    var videoDimensionsLevel: Int = 0
    var frameRate: Int = 3

    val fpsLevel: Int
        get() = frameRate

    /** A new encoder configuration for the current levels on each read. */
    val config: VideoEncoderConfiguration
        get() = createEncoderConfig(videoDimensionsLevel, frameRate)
}
