package app.base

import android.app.Activity
import android.os.Build
import app.account.ActivityStack

/** Looks at the app's open activities. */
object AppLifecycleMonitor {
    /** The registered activity shown in picture-in-picture mode, or null. */
    @JvmStatic
    fun findPipActivity(): Activity? = ActivityStack.activities.firstOrNull {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && it.isInPictureInPictureMode
    }
}
