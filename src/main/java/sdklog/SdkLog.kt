/*
 * Thin singleton that passes debug, error and info lines straight to android.util.Log; get()
 * always returns the same instance.
 */
package sdklog

import android.util.Log

/** The SDK modules' log. */
class SdkLog private constructor() {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    companion object {
        private val instance = SdkLog()

        @JvmStatic
        fun get(): SdkLog = instance
    }
}
