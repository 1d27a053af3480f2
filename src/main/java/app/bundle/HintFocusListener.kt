package app.bundle

import android.view.View

/** Focus listener of the chat input field: refreshes the send button when the field gains focus. */
class HintFocusListener(private val panel: AbstractInputPanel) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            panel.updateSendButton()
        }
    }
}
