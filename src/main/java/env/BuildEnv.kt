package env

import android.content.pm.ApplicationInfo
import core.AppContextHolder

/** What kind of build is running: debuggable (from the manifest) and staging (test servers). */
object BuildEnv {
    @JvmField
    var staging: Boolean = false

    @JvmStatic
    fun isDebug(): Boolean =
        ((AppContextHolder.application?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    fun isStaging(): Boolean = staging
}
