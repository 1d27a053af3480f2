/*
 * Callback that sets the fragment's startTime to 0 and then logs an encoded literal under
 * AgoraVideoFragment.logTag5. The literal is decoded inline with the same character shift as
 * decodeChars in CallFragment.kt.
 */
package app.call.control

import activity.DebugLogger as CharArrayLog
import unnamed.CharMath

class ResetTimerAction(val fragment: AgoraVideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTime = 0
        val tag = AgoraVideoFragment.logTag5
        // Shifts the printable ASCII characters of the encoded literal back into place.
        val encoded = "qpEqppgevkqpNquv"
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Characters outside 33 through 127 pass through unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = CharMath.shift(code, -33, -2, 94)
                // A negative shift result is raised by 94 before 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        CharArrayLog.logCharArray(chars, tag)
    }
}
