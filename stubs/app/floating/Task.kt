// Stand-in for the floating-window library's Task (not served): plain views laid over the current activity, no overlay window.
package app.floating

import android.view.View
import android.view.ViewGroup
import app.task3.TaskRegistry

/** One running floating window of the app, registered in [TaskRegistry] under its tag. */
abstract class Task(val tag: String?) {

    /** The window's root view, set once it is shown. */
    var view: View? = null
        protected set

    /** True while the window is on screen. */
    val isActive: Boolean
        get() = view?.parent != null

    /** Takes the window off the screen and out of the registry. */
    open fun cancel() {
        (view?.parent as? ViewGroup)?.removeView(view)
        view = null
        TaskRegistry.remove(this)
    }
}
