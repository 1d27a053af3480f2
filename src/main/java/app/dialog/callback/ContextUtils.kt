package app.dialog.callback

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Context checks. */
object ContextUtils {
    /** True for a null context or one whose activity is finishing or destroyed. */
    @JvmStatic
    fun isInvalid(context: Context?): Boolean {
        var current = context ?: return true
        while (current is ContextWrapper && current !is Activity) {
            current = current.baseContext ?: break
        }
        return current is Activity && (current.isFinishing || current.isDestroyed)
    }
}
