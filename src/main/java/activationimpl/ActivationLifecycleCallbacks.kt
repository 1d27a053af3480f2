/*
 * Keeps one shared count of started activities: each start adds one, each stop takes one away but
 * never below zero, and isForeground reports true while the count is above zero. The other
 * callbacks do nothing.
 */
package activationimpl

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Counts the started activities, so the activation SDK knows whether the app is in the foreground. */
class ActivationLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps a stop without a matching counted start from pushing the count negative.
        if (startedCount > 0) startedCount--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * The counter lives in the companion, so all instances share it and registering two would
         * count each start twice.
         */
        @JvmField
        var startedCount: Int = 0

        @JvmStatic
        fun isForeground(): Boolean = startedCount > 0
    }
}
