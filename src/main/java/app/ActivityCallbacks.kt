package app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ui4.AppLog

/** Logs each activity's creation and destruction. */
class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppLog.debug(TAG, "onCreate " + activity.javaClass.simpleName)
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppLog.debug(TAG, "onDestroy " + activity.javaClass.simpleName)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    private companion object {
        const val TAG = "ActivityCallbacks"
    }
}
