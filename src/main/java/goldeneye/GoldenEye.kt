package goldeneye

import android.content.Context
import reporter.PluginReporter

/**
 * The app's monitoring hub: a set of plugins (network traffic, native crashes, log upload, large images, traces) and
 * the reporter they send to. One hub is installed in [registry].
 */
class GoldenEye private constructor(
    val context: Context,
    val plugins: List<Plugin>,
    val reporter: PluginReporter?,
) {
    @Suppress("UNCHECKED_CAST")
    fun <T : Plugin> plugin(type: Class<T>): T? = plugins.firstOrNull { type.isInstance(it) } as T?

    /** A monitoring plugin. It does nothing until [start]. */
    abstract class Plugin {
        var context: Context? = null
            private set
        var listener: PluginListener? = null
            private set
        private var started = false

        fun setup(context: Context, listener: PluginListener) {
            this.context = context
            this.listener = listener
        }

        fun isStarted(): Boolean = started

        fun start() {
            if (started) return
            started = true
            onStart()
            listener?.onPluginStarted(this)
        }

        fun stop() {
            if (!started) return
            started = false
            onStop()
        }

        protected open fun onStart() {}
        protected open fun onStop() {}
    }

    /** Told when a plugin starts. */
    interface PluginListener {
        fun onPluginStarted(plugin: Plugin)
    }

    class Builder(private val context: Context) {
        private val plugins = ArrayList<Plugin>()
        var reporter: PluginReporter? = null

        fun addPlugin(plugin: Plugin): Builder {
            plugins.add(plugin)
            return this
        }

        fun build(): GoldenEye = GoldenEye(context, plugins.toList(), reporter)
    }

    /** Holds the installed hub. */
    class Registry {
        @Volatile
        var installed: GoldenEye? = null
            private set

        fun install(hub: GoldenEye) {
            installed = hub
        }
    }

    companion object {
        @JvmField
        val registry: Registry = Registry()
    }
}
