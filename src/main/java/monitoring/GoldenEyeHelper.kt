package monitoring

import app.ui4.AppLog
import goldeneye.GoldenEye

/** Access to the installed monitoring hub; its companion logs each plugin that starts. */
class GoldenEyeHelper {
    companion object : GoldenEye.PluginListener {
        @JvmField
        var initialized: Boolean = false

        @JvmStatic
        fun instance(): GoldenEye? = if (initialized) GoldenEye.registry.installed else null

        override fun onPluginStarted(plugin: GoldenEye.Plugin) {
            AppLog.info("GoldenEyeHelper", "started " + plugin.javaClass.simpleName)
        }
    }
}
