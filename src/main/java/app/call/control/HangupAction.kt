package app.call.control

import app.crypto.decodeText

class HangupAction(private val manager: AgoraVideoFragment) : () -> Unit {
    override fun invoke() {
        // The video controls are shown before the event is posted, as in CallEndTask, but the active flag
        // is left untouched.
        manager.showControls()
        manager.recordEvent(decodeText("cpejqtawugt"), decodeText("hktuvXkfgqHtcogFgeqfgf"), true)
    }
}
