package app.liveroom.ui

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import app.account.ActivityStack

/** Picture-in-picture and activity-state checks used by the live room and call screens. */
object ActivityModeUtils {
    /** True while the activity shows in picture-in-picture mode; a null activity is not. */
    @JvmStatic
    fun isInPipMode(activity: Activity?): Boolean =
        activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInPictureInPictureMode

    /** True once the activity is finishing or destroyed. */
    @JvmStatic
    fun isClosing(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed

    /** True when some registered activity is in picture-in-picture mode. */
    @JvmStatic
    fun hasActiveSession(): Boolean = ActivityStack.activities.any { isInPipMode(it) }

    /** Whether the user allows this app to use picture-in-picture (always false before API 26). */
    @JvmStatic
    fun hasPipPermission(context: Context?): Boolean {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager ?: return false
        @Suppress("DEPRECATION")
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), context.packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /**
     * Whether a room of [roomType] may shrink to a small window: the device supports
     * picture-in-picture and the user allows it.
     */
    @JvmStatic
    fun isFeatureEnabled(context: Context?, roomType: Int): Boolean {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
            hasPipPermission(context)
    }
}
