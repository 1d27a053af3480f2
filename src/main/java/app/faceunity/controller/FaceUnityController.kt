package app.faceunity.controller

import beautyparams.BeautyParams
import app.kitlog.KitLogger
import app.sdk.InitCallback
import app.video.render.Releasable

/**
 * The shared face beauty controller: the frame observer a render session is started with
 * (SdkManager.current()). It holds the beauty params and filter the renderer applies, whether
 * effects are on, and, for the SDK start-up in VideoSettings, the log level, the model paths and
 * the listener fuSetup's result is reported to.
 */
class FaceUnityController {
    /** Beauty params of the running session; FaceBeautyController releases them and sets the blur keys. */
    var params: BeautyParams? = null

    /** Filter of the running session; released with the params. */
    var filter: Releasable? = null

    /** Whether face effects are applied to frames; the shutdown turns it off. */
    var effectsOn: Boolean = true
        private set

    fun setEnabled(enable: Boolean) {
        effectsOn = enable
    }

    companion object {
        @Volatile
        private var instance: FaceUnityController? = null

        /** Receives the SDK set-up result (onSuccess / onFail). */
        @JvmStatic
        var listener: InitCallback? = null

        /** Log level of the SDK glue; VideoSettings lowers it together with KitLogger's. */
        @JvmStatic
        var logLevel: KitLogger.Level = KitLogger.Level.DEBUG
            private set

        /** Model bundle last asked for: asset folder, asset name and file path. */
        @JvmStatic
        var assetDir: String = ""
            private set

        @JvmStatic
        var assetName: String = ""
            private set

        @JvmStatic
        var filePath: String = ""
            private set

        @JvmStatic
        fun getInstance(): FaceUnityController =
            instance ?: synchronized(this) {
                instance ?: FaceUnityController().also { instance = it }
            }

        @JvmStatic
        fun setLevel(level: KitLogger.Level) {
            logLevel = level
        }

        /** Keeps the model location for the renderer (the SDK is not in the tree to load it). */
        @JvmStatic
        fun loadModel(assetDir: String, assetName: String, filePath: String) {
            this.assetDir = assetDir
            this.assetName = assetName
            this.filePath = filePath
        }
    }
}
