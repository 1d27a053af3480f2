/*
 * Mirrors each activity's lifecycle into ActivityStack's shared state. Create and destroy add the
 * activity to the list and remove it; resume makes it current and marks the app resumed; start
 * records its key. Stopping is handed to ActivityStack.onActivityStopped, which works from the
 * keys recorded at start.
 */
package app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ui4.ActivityStack
import app.ui4.AppLog

/** Logs each activity's creation and destruction and keeps ActivityStack's list, current activity and started count. */
class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppLog.debug(TAG, "onCreate " + activity.javaClass.simpleName)
        ActivityStack.activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppLog.debug(TAG, "onDestroy " + activity.javaClass.simpleName)
        ActivityStack.activities.remove(activity)
        // Current is cleared only if it is this activity, since another activity may already have
        // been resumed.
        if (ActivityStack.currentActivity === activity) {
            ActivityStack.currentActivity = null
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // ActivityStack.onActivityStopped counts down only the keys listed here.
        val key = ActivityStack.activityKey(activity)
        // A key already listed is not counted again, so the count grows at most once per key while
        // the key stays listed.
        if (!ActivityStack.activityKeys.contains(key)) {
            ActivityStack.activityKeys.add(key)
            ActivityStack.activityCount++
        }
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityStack.currentActivity = activity
        ActivityStack.resumed = true
    }

    /**
     * Pausing changes nothing, so currentActivity and resumed keep their values after a pause.
     */
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) = ActivityStack.onActivityStopped(activity)
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    private companion object {
        const val TAG = "ActivityCallbacks"
    }
}
