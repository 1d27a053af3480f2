package app.widget2

import android.view.View

/** Wraps the view [root] gives in a [ToolbarViews] on first use (main thread only, no locking). */
fun lazyView(root: () -> View): Lazy<ToolbarViews> =
    lazy(LazyThreadSafetyMode.NONE) { ToolbarViews(root()) }

/** Lazy holders for a screen's toolbar views, built on first use from the view the block gives. */
object ViewLazy {
    fun lazyView(root: () -> View): Lazy<ToolbarViews> = app.widget2.lazyView(root)

    fun of(root: () -> View): Lazy<TitleBarHolder> =
        lazy(LazyThreadSafetyMode.NONE) { TitleBarHolder(root()) }
}
