/*
 * Handles a user-joined result by stamping lastEventTime, clearing active, showing controls for
 * some roles and recording an event.
 */
package app.call.control

import app.crypto.decodeText
import app.internal.c4

class UserJoinedAction(private val manager: AgoraVideoFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        (result as Number).toInt()
        manager.lastEventTime = System.currentTimeMillis()
        manager.active = false
        // Unlike HangupAction, showControls here depends on c4.isAnchorOrInterviewee().
        if (c4.isAnchorOrInterviewee()) {
            manager.showControls()
        }
        manager.recordEvent(decodeText("cpejqtawugt"), decodeText("wugtXkfgqLqkpgf"), true)
    }
}
