package downloadlog

import android.util.Log

/** The download module's log. */
class DownloadLogger private constructor() {
    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }

    companion object {
        private const val TAG = "Downloader"
        private val instance = DownloadLogger()

        @JvmStatic
        fun get(): DownloadLogger = instance
    }
}
