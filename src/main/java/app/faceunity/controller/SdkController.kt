/*
 * Keeps one shared SdkController, created lazily through Holder, and exposes companion wrappers
 * that call the faceunity native library and log each call. The wrappers are static and need no
 * instance.
 */
package app.faceunity.controller

import app.faceunity.sdk.SdkConfig
import app.selmevan.AiType
import app.log.DebugLog
import com.faceunity.wrapper.faceunity
import java.util.concurrent.ConcurrentHashMap

class SdkController {
    val cache: ConcurrentHashMap<Int, Int> = ConcurrentHashMap()
    var maxFaces: Int = 4
    val sdkVersion: Int

    init {
        sdkVersion = 1
    }

    class Holder {
        // Lazily creates the shared controller (double-checked locking)
        val instance: SdkController
            get() {
                // The unlocked check skips locking once created; the second check inside the lock
                // stops two racing threads from each constructing one.
                if (SdkController.instance == null) {
                    synchronized(this) {
                        if (SdkController.instance == null) {
                            SdkController.instance = SdkController()
                        }
                        Unit
                    }
                }
                return SdkController.instance!!
            }
    }

    companion object {
        val holder: Holder = Holder()

        /**
         * Volatile makes the write at creation visible to the unlocked read in Holder.
         */
        @Volatile
        var instance: SdkController? = null

        val isTracking: Int
            get() {
                // Referencing SdkConfig forces its object initialization before the native call.
                val ver = SdkConfig
                val isTracking = faceunity.fuIsTracking()
                DebugLog.debug("KIT_SDKController", "fuIsTracking  res:$isTracking")
                return isTracking
            }

        fun setMaxFaces(maxFaces: Int) {
            val ver = SdkConfig
            DebugLog.info("KIT_SDKController", "fuSetMaxFaces  maxFaces:$maxFaces")
            faceunity.fuSetMaxFaces(maxFaces)
        }

        fun isAIModelLoaded(type: AiType): Boolean {
            val ver = SdkConfig
            val aType = type.type

            val res = faceunity.fuIsAIModelLoaded(aType)
            DebugLog.info(
                "KIT_SDKController", "fuIsAIModelLoaded  type:$aType" +
                        "   res:$res" + "  return:${res == 1}"
            )
            // Only a native result of exactly 1 counts as loaded, so 0 or 2 both give false.
            return res == 1
        }
    }
}
