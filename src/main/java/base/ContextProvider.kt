package base

import android.content.Context
import core.AppContextHolder

/** The application context for the SDK modules, and the download module's log level. */
object ContextProvider {
    @JvmField
    var downloadLogLevel: Int = 0

    @JvmStatic
    fun context(): Context? = AppContextHolder.application
}
