package app.ui4

import android.app.Activity
import android.view.View

/**
 * Lazily finds and returns a view of type [T] by its ID in the given [Activity].
 *
 * @param activity The activity containing the view.
 * @param resId The resource ID of the view to find.
 * @return A [Lazy] delegate that provides the view of type [T].
 */
fun <T : View> lazyFindView(activity: Activity, resId: Int): Lazy<T> = lazy(
    mode = LazyThreadSafetyMode.NONE
) {
    // Runs on first access, which must come after the layout is set. A null result is cached and
    // not looked up again. NONE mode does no locking, so use it from one thread.
    activity.findViewById<T>(resId)
}
