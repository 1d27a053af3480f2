package app.faceunity.controller

import java.io.Closeable

/**
 * Entry to the effect SDK's glue for the face beauty controller: current() is the shared
 * FaceUnityController (the frame observer a render session is started with), and handle() the
 * SDK handle the controller closes on destroy.
 */
object SdkManager {
    @JvmStatic
    fun current(): FaceUnityController = FaceUnityController.getInstance()

    @JvmStatic
    fun instance(): SdkManager = this

    /** Nothing in the tree shows what closing the handle releases, so close() does nothing. */
    fun handle(): Closeable = Closeable { }
}
