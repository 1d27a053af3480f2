// Stand-in for the floating-window library's FloatWindowTask (not served): plain views laid over the current activity, no overlay window.
package app.floating.window

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.display.ViewUtils
import app.display.ViewUtils.attachView
import app.display.ViewUtils.getDecorFrameLayout
import app.floating.Task
import app.floating.config.FloatWindow

/** A floating window laid over the current activity's decor, as its [FloatWindow] settings say. */
class FloatWindowTask(val config: FloatWindow) : Task(config.tag) {

    /** Inflates the window (once) and adds it to the current activity, unless that activity is excluded. */
    fun show() {
        val activity = ViewUtils.currentActivity ?: return
        if (config.excludedActivities.contains(activity.javaClass)) return
        val root = view ?: (config.layoutView
            ?: LayoutInflater.from(config.context ?: activity).inflate(config.layoutId, null)).also { created ->
            view = created
            config.dragViewClickListener?.let { listener ->
                created.setOnClickListener { clicked -> listener(this, clicked) }
            }
        }
        val params = FrameLayout.LayoutParams(config.width, config.height, config.gravity)
        activity.getDecorFrameLayout()?.attachView(root, params)
    }
}
