package app.video.render

import app.faceunity.controller.FaceUnityController
import java.util.concurrent.Callable

/**
 * Turns FaceUnity off, then releases the renderer's frame source and then its audio source. It
 * returns null to satisfy Callable<Any?>.
 */
class ShutdownCallable(
    private val faceUnity: FaceUnityController,
    private val renderer: VideoRenderer,
) : Callable<Any?> {
    override fun call(): Any? {
        faceUnity.setEnabled(enable = false)
        renderer.frameSource.release()
        renderer.audioSource.release()
        return null
    }
}
