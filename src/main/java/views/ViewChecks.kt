package views

import android.view.View

/** Checks made on a view before work is started in it (DispatchTask kind 24). */
object ViewChecks {

    /** A view is ready once it exists and is attached to a window. */
    @JvmStatic
    fun isReady(view: View?): Boolean = view != null && view.isAttachedToWindow
}
