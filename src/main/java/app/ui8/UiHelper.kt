package app.ui8

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

/** The debug form's main-thread handler. */
object UiHelper {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The debug form's icon prompt (mic icon). Its twin for the mute icon (ClickDispatcher 0) flips
     * the icon after a confirm; no caller shows this one's text or setting, so it flips the icon.
     */
    @JvmStatic
    fun showPrompt(context: Context, view: View) {
        view.isSelected = !view.isSelected
    }
}
