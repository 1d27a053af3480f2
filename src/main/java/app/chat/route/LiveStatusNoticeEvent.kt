/*
 * Wraps a live status notice so that its text form is a rebuilt 23-character prefix, then the
 * notice, then a closing parenthesis.
 */
package app.chat.route

import activity.DebugLogger
import app.live.cmd.LiveStatusNotice
import unnamed.StringOps

data class LiveStatusNoticeEvent(val item: LiveStatusNotice) {
    override fun toString(): String {
        return buildString {
            // Maps each printable ASCII character of the stored prefix back into range
            val chars = CharArray(23)
            for (index in 0 until 23) {
                var code = "NkxgIcogHnqcvGxgpv*eof?"[index].code
                // Codes outside 33..127 skip the shift and are copied unchanged.
                if (code <= 127 && code >= 33) {
                    var shifted = StringOps.addMod(code, -33, -2, 94)
                    // A negative offset gets 94 added, which keeps it within 0..93 before 33 is
                    // restored.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            DebugLogger.appendChars(chars, this)
            append(item)
            append(')')
        }
    }
}
