package ui

import android.app.Activity

/** Whether an activity can still show windows. */
object ActivityChecks {
    /** No activity, or it is finishing. */
    @JvmStatic
    fun isClosing(activity: Activity?): Boolean = activity == null || activity.isFinishing

    /** No activity, or it is finishing or destroyed. */
    @JvmStatic
    fun isUnavailable(activity: Activity?): Boolean = activity == null || activity.isFinishing || activity.isDestroyed
}
