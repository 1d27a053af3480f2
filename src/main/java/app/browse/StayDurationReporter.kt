/*
 * Reports the time from startTime until a mic update arrives: SessionTracker gets the elapsed
 * milliseconds with a label chosen by fromGuest, then Reporter logs event 77828 with the opposite
 * of fromGuest.
 */
package app.browse

import analytics3.SessionTracker
import app.live.model.MicUpdateInfo
import app.log.Reporter
import app.model2.ResultWrapper
import textcodec.CharRotation

class StayDurationReporter(
    private val fromGuest: Boolean,
    private val startTime: Long
) : (MicUpdateInfo) -> Unit {
    override fun invoke(micInfo: MicUpdateInfo) {
        val type = if (fromGuest)
            "qrgpaoke".decodeModulo()
        else
            "enqugaoke".decodeModulo()

        val duration = System.currentTimeMillis() - startTime
        SessionTracker.sendLoadEvent(duration, type, "uweeguu".decodeModulo())
        Reporter.logEvent(ResultWrapper(77828, !fromGuest))
    }
}

// Reverses the rotation applied to printable ASCII characters of stored labels.
private fun String.decodeModulo(): String {
    val chars = CharArray(length)
    for (index in indices) {
        var code = this[index].code
        // Only codes 33 to 127 are rotated within a 94-wide range; spaces, control characters and
        // non-ASCII characters pass through unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = CharRotation.rotate(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
