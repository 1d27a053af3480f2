/*
 * Decodes its value character by character from an inline literal and sends one analytics event
 * with that value and the stored user id. The event is the same one ExitClickAction sends.
 */
package app.selveren.ui

import app.analytics.EventReporter2
import app.chat.MessageHelper
import app.crypto.MediaHelper
import app.status2.UserSessionManager
import unnamed.Arithmetic

object TrackEventAction : () -> Unit {
    override fun invoke() {
        // Shifts each printable ASCII character of the literal
        val chars = CharArray(6)
        for (index in 0 until 6) {
            var code = "ecpegn"[index].code
            // Only codes 33 through 127 are shifted. Any other character is copied through
            // unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = Arithmetic.addMod(code, -33, -2, 94)
                // A negative result wraps around by 94 to stay in range. For example, -1 becomes
                // 93, and adding 33 gives code 126.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        val value = String(chars)
        val storedId = UserSessionManager.getStoredId()
        val reporter = EventReporter2(MediaHelper.decode("nkxgaenqugankxg"))
        MessageHelper.putTwoEncodedPairs("gxgpvacevkqp", reporter, value, "cpejqtawkf", storedId)
        reporter.sendDefault()
    }
}
