package sdkutil

import android.util.Log

/** The pay SDK's log: debug/info/warn lines under the caller's tag. */
object SdkLog {
    @JvmStatic
    fun debug(tag: String?, message: String?) {
        Log.d(tag, message ?: "null")
    }

    @JvmStatic
    fun info(tag: String?, message: String?) {
        Log.i(tag, message ?: "null")
    }

    @JvmStatic
    fun warn(tag: String?, message: String?) {
        Log.w(tag, message ?: "null")
    }
}
