package app.ui4

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps ActivityStack's list of activities, the current one and the started count as activities come and go. */
class ActivityStackCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // ActivityStack.onActivityStopped counts down only the keys listed here.
        val key = ActivityStack.activityKey(activity)
        if (!ActivityStack.activityKeys.contains(key)) {
            ActivityStack.activityKeys.add(key)
            ActivityStack.activityCount++
        }
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityStack.currentActivity = activity
        ActivityStack.resumed = true
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) = ActivityStack.onActivityStopped(activity)

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.activities.remove(activity)
        if (ActivityStack.currentActivity === activity) {
            ActivityStack.currentActivity = null
        }
    }
}
