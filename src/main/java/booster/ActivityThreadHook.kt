package booster

import android.os.Handler
import android.os.Message
import android.util.Log

/**
 * Wraps the callback of ActivityThread's main handler (mH) so that an exception thrown while the system handles one
 * of its messages is logged instead of killing the process when it comes from one of [ignoredPackages].
 */
class ActivityThreadHook(vararg ignoredPackages: String) {
    private val packages: List<String> = ignoredPackages.filter { it.isNotBlank() }

    /** True when the callback was installed. */
    fun hook(): Boolean {
        val activityThreadClass = Class.forName("android.app.ActivityThread")
        val activityThread = activityThreadClass.getDeclaredMethod("currentActivityThread").invoke(null) ?: return false
        val handlerField = activityThreadClass.getDeclaredField("mH")
        handlerField.isAccessible = true
        val handler = handlerField.get(activityThread) as? Handler ?: return false
        val callbackField = Handler::class.java.getDeclaredField("mCallback")
        callbackField.isAccessible = true
        val original = callbackField.get(handler) as Handler.Callback?
        callbackField.set(handler, Callback(handler, original, packages))
        return true
    }

    private class Callback(
        private val handler: Handler,
        private val original: Handler.Callback?,
        private val packages: List<String>,
    ) : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            try {
                if (original?.handleMessage(msg) == true) return true
                handler.handleMessage(msg)
            } catch (t: Throwable) {
                if (!ignored(t)) throw t
                Log.w("booster", "ActivityThread message " + msg.what + " failed", t)
            }
            return true
        }

        private fun ignored(t: Throwable): Boolean =
            t.stackTrace.any { frame -> packages.any { frame.className.startsWith(it) } }
    }

    companion object {
        /** Whether the callback was installed in this process. */
        @JvmField
        var hookInstalled: Boolean = false
    }
}
