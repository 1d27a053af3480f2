package app.liveroom2

import app.live.room2.RoomChatFragment
import unnamed.ImageCaptureHelper

internal class ResetStateAction(
    private val owner: RoomChatFragment
) : () -> Unit {

    /**
     * Decodes a fixed action name on every call and dispatches it through RoomChatFragment.handleAction.
     */
    override fun invoke() {
        val method: String = run {
            // Character-shift decoding of the stored text
            val chars = CharArray(6)
            // Codes 33 to 127 are shifted within a 94-wide range; all other codes are kept.
            for (index in 0 until 6) {
                var code = "iqvakv"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            String(chars)
        }

        RoomChatFragment.handleAction(owner, method)
    }
}
