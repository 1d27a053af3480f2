package app.bundle

import android.text.Editable
import android.text.TextWatcher

/** Text watcher of the chat input field: keeps the send button's enabled state in step with the text. */
class EmojiTextWatcher(private val panel: AbstractInputPanel) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        panel.updateSendButton()
    }
}
