package app.beauty

import android.app.Application
import app.core2.App

/** What the beauty SDK is started with (VideoSettings): the application, and the hook its set-up runs. */
object BeautyContext {
    /** The application the beauty SDK is started with. */
    @JvmStatic
    val application: Application
        get() = App.instance

    /** Runs the SDK's own set-up before fuSetup. */
    interface Initializer {
        fun init()
    }
}
