/*
 * Registers the given renderer as the video frame observer on this config's RtcEngine.
 */
package app.video.render

fun RtcSessionConfig.registerFrameObserver(renderer: VideoRenderer) {
    this.rtcEngine.registerVideoFrameObserver(renderer)
}
