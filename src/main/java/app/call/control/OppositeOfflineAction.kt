/*
 * Clears manager.lastEventTime, logs a message decoded character by character, and then ends the
 * call through the view model with reason OppositeOffline.
 */
package app.call.control

import app.log.CharLogger
import app.core3.CallEndReason
import unnamed.ImageCaptureHelper

class OppositeOfflineAction(private val manager: AgoraVideoFragment) : () -> Unit {
    override fun invoke() {
        // Once this is zero, CallEndTask's lastTime becomes the full current time rather than a
        // gap.
        manager.lastEventTime = 0L
        // Shift each printable character back to rebuild the log text
        val chars = CharArray(23)
        for (index in 0 until 23) {
            var code = "xkfgq ecnn wugt qhhnkpg"[index].code
            // Spaces and any codes outside 33..127 pass through unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        CharLogger.log(chars, AgoraVideoFragment.logTag5)
        // The second argument is null; with no view model, the call is not ended.
        manager.viewModel?.endCall(CallEndReason.OppositeOffline, null)
    }
}
