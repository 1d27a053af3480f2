/*
 * Zeroes manager.startTime and logs a message rebuilt character by character, together with the
 * resumed flag. After this reset, CallEndTask's timeStart measures from the epoch.
 */
package app.call.control

import activity.MiscUtils.appendChars
import app.login.HelperFunctions.publicMyID
import unnamed.ImageCaptureHelper

class ClearCallState(private val manager: AgoraVideoFragment) : () -> Unit {
    override fun invoke() {
        manager.startTime = 0L
        val builder = StringBuilder()
        // Shift each printable character back to rebuild the log text
        val chars = CharArray(33)
        for (index in 0 until 33) {
            var code = "qpNgcxgEjcppgnNkuvgpgt kuTguwogf?"[index].code
            // Codes outside 33..127, such as the space, are copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                // A negative result from sumMod is wrapped by adding 94, which keeps the offset in
                // 0..93 before 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        appendChars(chars, builder)
        publicMyID(builder, manager.isResumed, AgoraVideoFragment.logTag5)
    }
}
