package utils

import android.app.Activity

/** Activity state helpers. */
object ActivityUtils {
    /** True when the activity is gone or on its way out, so no UI should be touched. */
    @JvmStatic
    fun isFinishingOrDestroyed(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed
}
