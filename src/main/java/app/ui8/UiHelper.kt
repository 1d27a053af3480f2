package app.ui8

import android.os.Handler
import android.os.Looper

/** The debug form's main-thread handler. */
object UiHelper {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
}
