/*
 * Helpers for reaching the current activity and its decor frame, and for moving a view under a new
 * parent.
 */
package app.display

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.util.AppUtils

object ViewUtils {

    @JvmStatic
    val currentActivity: Activity?
        get() = AppUtils.contextRef?.get() as Activity?

    @JvmStatic
    fun Activity.getDecorFrameLayout(): FrameLayout? {
        return try {
            window.decorView as FrameLayout
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun ViewGroup.attachView(view: View?, params: ViewGroup.LayoutParams?) {
        if (view == null) return
        if (view.parent == this) return
        (view.parent as? ViewGroup)?.removeView(view)
        if (params == null) addView(view) else addView(view, params)
    }
}
