package app.ui4

import android.view.HapticFeedbackConstants
import android.view.View

/** The feedback a tapped view gives (the game banner's page, ActionDispatcher mode 24): a key-press haptic. */
object ClickFeedback {
    @JvmStatic
    fun perform(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}
