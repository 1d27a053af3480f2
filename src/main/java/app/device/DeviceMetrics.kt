package app.device

import android.content.Context

/** Device measurements. */
object DeviceMetrics {
    /** Height of the status bar in pixels, from the system resources; 0 when unknown. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
