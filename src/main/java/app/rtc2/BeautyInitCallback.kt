package app.rtc2

import app.video.render.CameraState

/**
 * Receives the result of the beauty SDK start-up that VideoSettings.setup() begins
 * (through CameraStartCallback, or directly when the camera is already started).
 */
class BeautyInitCallback : CameraState.Callback {
    /** The last result given, null until one arrives. */
    var result: Boolean? = null

    override fun onResult(success: Boolean) {
        result = success
    }
}
