/*
 * Counts live activities and records the last resumed one, using the application's lifecycle
 * callbacks once attach has registered this monitor.
 */
package monitor

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Watches the application's activities: how many are alive and which one was last resumed. */
class AppMonitor : Application.ActivityLifecycleCallbacks {
    var application: Application? = null
        private set
    var aliveCount: Int = 0
        private set
    var lastResumed: String? = null
        private set

    /**
     * Call this once, before any activity is created. A second call registers twice and doubles
     * every count, and activities created earlier still decrement on destroy.
     */
    fun attach(application: Application) {
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        aliveCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
        aliveCount--
    }

    override fun onActivityResumed(activity: Activity) {
        // Holds the fully qualified class name, which stays set after that activity pauses or is
        // destroyed.
        lastResumed = activity.javaClass.name
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
