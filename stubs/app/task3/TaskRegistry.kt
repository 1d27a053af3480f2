// Stand-in for the floating-window library's TaskRegistry (not served): plain views laid over the current activity, no overlay window.
package app.task3

import app.floating.Task
import app.floating.config.FloatWindow
import app.floating.window.FloatWindowTask

/** The app's running floating windows by tag: one window per tag. */
object TaskRegistry {

    @JvmStatic
    val tasks: MutableMap<String?, Task> = LinkedHashMap()

    @JvmStatic
    fun findTask(tag: String?): Task? = tasks[tag]

    /** Makes the window of [config] and registers it under its tag, replacing (cancelling) an older one. */
    @JvmStatic
    fun startTask(config: FloatWindow): FloatWindowTask {
        tasks[config.tag]?.cancel()
        val task = FloatWindowTask(config)
        tasks[config.tag] = task
        return task
    }

    @JvmStatic
    fun remove(task: Task) {
        if (tasks[task.tag] === task) tasks.remove(task.tag)
    }
}
