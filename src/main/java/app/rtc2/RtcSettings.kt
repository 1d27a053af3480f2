package app.rtc2

import android.app.Application
import app.core2.App
import app.model4.Settings2

/**
 * Device and asset settings of the face-beauty engine, read by VideoSettings and PkVideoFragment.
 * Plain stand-in for the engine's own device check, which is not in this tree: init() leaves the
 * engine not ready, so VideoSettings keeps beauty off; no model, log file or asset is set.
 */
object RtcSettings {

    /** The application the engine is started with. */
    @JvmStatic
    val application: Application
        get() = App.instance

    /** The device grade; -1 until a check has graded the device. */
    @JvmField
    var deviceLevel: Int = -1

    /** True once the engine is usable on this device. */
    @JvmField
    var ready: Boolean = false

    /** True when the face model is to be loaded with the engine. */
    @JvmField
    var faceEnabled: Boolean = false

    /** The engine's log file. */
    @JvmField
    var filePath: String = ""

    /** Where the face model lies in the assets. */
    @JvmField
    var assetDir: String = ""

    @JvmField
    var assetName: String = ""

    /** True when the relay has blocked the face feature. */
    @JvmField
    var relayBlocked: Boolean = false

    /** The graded device as the beauty report sends it. */
    @JvmField
    var deviceInfo: Settings2 = Settings2()

    /** Stand-in for the engine's device check: the engine is not in this tree, so it stays not ready. */
    @JvmStatic
    fun init() {
        ready = false
    }
}
