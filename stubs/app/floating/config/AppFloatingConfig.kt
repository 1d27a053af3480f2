// Stand-in for the app-wide floating-window library's config: switch, allowed activities and log.
package app.floating.config

import android.app.Activity

class AppFloatingConfig(
    var enableFloatingWindow: Boolean = false,
    val insertClasses: MutableSet<Class<out Activity>> = mutableSetOf(),
    val enableLog: Boolean = false,
    val tag: String = "AppFloating",
) {
    /** Prints the overlay's lifecycle messages when logging is on. */
    class Logger(private val tag: String, private val enabled: Boolean) {
        fun log(message: String) {
            if (enabled) android.util.Log.d(tag, message)
        }
    }

    private val logger by lazy { Logger(tag, enableLog) }

    fun logger(): Logger = logger

    /** Whether the overlay is attached to activities of this class (the allowed list). */
    fun shouldInsert(cls: Class<*>): Boolean = insertClasses.contains(cls)
}
