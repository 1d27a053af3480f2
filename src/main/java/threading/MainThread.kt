package threading

import android.os.Handler
import android.os.Looper

/** The main thread's handler (made once) and posting work to it. */
object MainThread {
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun handler(): Handler = mainHandler

    @JvmStatic
    fun post(block: () -> Unit) {
        mainHandler.post(block)
    }
}
