/*
 * Reports the host's end event first, then sends a tracking event. Its label comes from a fixed
 * five-character string run through the same wrapShift loop used elsewhere.
 */
package app.live.ui2

import app.analytics.TrackEvent
import app.crypto.StringTable
import app.logging.Logger
import unnamed.ImageCaptureHelper

class ShowDialogAction(private val host: AnchorCallPresenter) : kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        AnchorCallPresenter.reportEndEvent(
            host
        )
        val chars = CharArray(5)
        for (index in 0 until 5) {
            var code = "qvjgt"[index].code
            if (code <= 127 && code >= 33) {
                // A negative shift result is wrapped by adding 94, then offset back by 33;
                // characters outside 33 to 127 skip this step.
                var shifted = ImageCaptureHelper.wrapShift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        val label = String(chars)
        val event = TrackEvent(StringTable.MediaHelper.decodeText("swkvarm"))
        Logger.HashCombiner.putAndSend("htqo", event, label, event, false, 3)
    }
}
