/*
 * Holds image protection's context, key and resumed activity on one instance that the app assigns
 * to the companion's instance field. Initializer copies context and key from ImageConfig, and
 * LifecycleCallbacks tracks the activity; both do nothing while instance is null.
 */
package com.meldedor.lib.images

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/** Image protection: one instance per process, set up from [ImageConfig]; it follows the activity that is in front. */
class ImageProtector {
    var context: Context? = null
    var key: ByteArray? = null
    var currentActivity: Activity? = null

    /** Copies the context and key from [ImageConfig] into the instance. */
    class Initializer {
        fun init(application: Application) {
            val protector = instance ?: return
            val config = ImageConfig.getInstance()
            // A null config context falls back to the application.
            protector.context = config.context ?: application
            // The array is shared, not copied, and a later reassignment of ImageConfig.key is not
            // seen.
            protector.key = config.key
        }
    }

    class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            instance?.currentActivity = activity
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Cleared only while the destroyed activity is still the current one, so an activity
            // resumed since then stays.
            if (instance?.currentActivity === activity) instance?.currentActivity = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    companion object {
        @JvmField
        val LOCK: Any = Any()

        @JvmField
        var instance: ImageProtector? = null
    }
}
