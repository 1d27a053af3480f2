@file:JvmName("VideoEncoderConfigKt")

package app.video2

import io.agora.rtc2.video.VideoEncoderConfiguration

/**
 * Portrait encoder sizes by dimensions level (VideoConfig.videoDimensionsLevel, the room's encoder
 * level). The levels are the app's own scale; which size each one meant is not in the tree, so
 * this table is a guess. Out-of-range levels are clamped.
 */
private val DIMENSIONS = arrayOf(
    intArrayOf(360, 640),
    intArrayOf(540, 960),
    intArrayOf(720, 1280),
    intArrayOf(1080, 1920),
)

/** Frames per second by frame-rate level, in the order of the engine's frame-rate presets (level 3, the default, is 15 fps). */
private val FRAME_RATES = intArrayOf(1, 7, 10, 15, 24, 30, 60)

/** A new encoder configuration for a dimensions level and a frame-rate level. */
fun createEncoderConfig(dimensionsLevel: Int, frameRateLevel: Int): VideoEncoderConfiguration {
    val size = DIMENSIONS[dimensionsLevel.coerceIn(0, DIMENSIONS.size - 1)]
    val config = VideoEncoderConfiguration()
    config.dimensions = VideoEncoderConfiguration.VideoDimensions(size[0], size[1])
    config.frameRate = FRAME_RATES[frameRateLevel.coerceIn(0, FRAME_RATES.size - 1)]
    return config
}
