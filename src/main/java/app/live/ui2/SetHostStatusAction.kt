/*
 * Rebuilds a fixed end-reason string with the printable-character shift through wrapShift, stores
 * it as the host's endReason, then reports the end event.
 */
package app.live.ui2

import unnamed.ImageCaptureHelper

class SetHostStatusAction(private val host: AnchorCallPresenter) : kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        val chars = CharArray(13)
        for (index in 0 until 13) {
            var code = "gpfad{acpejqt"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.wrapShift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        val dHostStatus = String(chars)
        // Assigned before reportEndEvent, which receives the same host.
        host.endReason = dHostStatus
        AnchorCallPresenter.reportEndEvent(
            host
        )
    }
}
