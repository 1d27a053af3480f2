package app.common

import android.os.Handler
import android.os.Looper

/** The handler of the main thread. */
object MainHandlerProvider {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun handler(): Handler = mainHandler
}
