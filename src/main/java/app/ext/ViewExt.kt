@file:JvmName("ViewExtKt")

package app.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.telemetry3.UiUtils

/** [dp] in pixels. */
fun dpToPxFloat(dp: Int): Float = UiUtils.dp(dp)

/** [dp] in whole pixels. */
fun dpToPxInt(dp: Int): Int = UiUtils.dpToPxInt(dp)

/** A lazy value for use on one thread only (no locking). */
fun <T> lazyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** Shows the view when [condition] holds, otherwise sets it GONE. */
fun View.visibleOrGone(condition: Boolean) = UiUtils.setVisibleOrGone(this, condition)

/** Shows the view when [visible], otherwise makes it INVISIBLE (keeping its space). */
fun View.visibleOrHidden(visible: Boolean) = UiUtils.setVisibleOrHidden(this, visible)

/** The activity this context belongs to, unwrapping context wrappers; null if there is none. */
private fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/** True when the context's activity is destroyed; a context without an activity is not. */
fun Context.isActivityDestroyed(): Boolean = findActivity()?.isDestroyed ?: false

/** True when the context's activity is finishing; a context without an activity is not. */
fun Context.isActivityFinishing(): Boolean = findActivity()?.isFinishing ?: false
