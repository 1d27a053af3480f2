package app.lifecycle2

import android.app.ActivityManager
import android.content.ComponentName
import com.meldedor.lib.goldeneye.lifecycle.BaseLifecycleOwner

/**
 * Active while this process runs a foreground service. ForegroundServiceChecker reports each
 * foreground service it finds to [listener]; ExplicitBackgroundOwner asks [hasForegroundService].
 */
object ServiceLifecycleOwner : BaseLifecycleOwner(true) {

    const val TAG = "GE#ServiceLifecycleOwner"

    var activityManager: ActivityManager? = null

    var listener: ServiceListener? = null

    fun hasForegroundService(): Boolean = isActive()

    fun interface ServiceListener {
        fun onServiceForeground(service: ComponentName)
    }
}
