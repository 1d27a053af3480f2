/*
 * Holds two pieces of app state for other code to read: whether the network callback last reported
 * a network as available or lost, and how many activities are started but not yet stopped. Neither
 * value changes until the system invokes networkCallback or the activity lifecycle methods, so
 * they stay false and 0 until the object is registered for them. The ComponentCallbacks methods
 * and the other lifecycle methods are empty.
 */
package network

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import core.AppContextHolder

/** Tracks whether a network is available and whether the app has a visible activity. */
class NetworkMonitor : ComponentCallbacks, Application.ActivityLifecycleCallbacks {
    var callbacksRegistered: Boolean = false
    var networkRegistered: Boolean = false

    @Volatile
    var available: Boolean = false
        private set
    /**
     * A count above zero means at least one activity is started. Each start adds one and each stop
     * takes one away, so it returns to 0 once every started activity has stopped.
     */
    var startedActivities: Int = 0
        private set

    val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            available = true
        }

        override fun onLost(network: Network) {
            available = false
        }
    }

    /**
     * Throws IllegalStateException from checkNotNull when AppContextHolder.application is null.
     */
    fun context(): Context = checkNotNull(AppContextHolder.application)

    override fun onConfigurationChanged(newConfig: Configuration) {}

    @Deprecated("ComponentCallbacks")
    override fun onLowMemory() {}

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
