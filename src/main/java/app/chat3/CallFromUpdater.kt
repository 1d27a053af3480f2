/*
 * Invoked with a call-source value, it always calls setCallFrom on the fragment, and for any
 * nonzero value it also rebuilds a 17-character argument from a fixed string and starts a video
 * call with it.
 */
package app.chat3

import unnamed.ImageCaptureHelper

internal class CallFromUpdater(private val screen: PrivateChatFragment) : (Int) -> Unit {
    override fun invoke(callFrom: Int) {
        if (callFrom == 0) {
            screen.setCallFrom()
        } else {
            screen.setCallFrom()
            // 逐字符还原参数
            val chars = CharArray(17)
            for (index in 0 until 17) {
                var code = "kprwvarcpgnaenkem"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.sumRemainder(code, -33, -2, 94)
                    // Characters from 33 to 127 are remapped; a negative result from sumRemainder
                    // is raised by 94 before the 33 offset is added back.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            screen.startVideoCall(String(chars))
        }
    }
}
