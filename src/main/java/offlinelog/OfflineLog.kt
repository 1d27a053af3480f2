/*
 * Forwards the offline-resource module's info and error lines to Android's Log under each caller's
 * tag, through one shared logger.
 */
package offlinelog

import android.util.Log

/** The offline-resource module's log. */
object OfflineLog {
    @JvmField
    val logger: Logger = Logger()

    class Logger {
        fun i(tag: String, message: String) {
            Log.i(tag, message)
        }

        fun e(tag: String, message: String) {
            Log.e(tag, message)
        }
    }
}
