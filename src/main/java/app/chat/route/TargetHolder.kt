/*
 * Wraps one LuckyGiftNotice in a data class. Its toString rebuilds a 24-character prefix, passes
 * it to DebugLogger.appendChars, and appends the notice followed by ')'.
 */
package app.chat.route

import activity.DebugLogger
import app.live.cmd.LuckyGiftNotice
import unnamed.StringOps

data class TargetHolder(val target: LuckyGiftNotice) {
    override fun toString(): String {
        return buildString {
            // Maps each printable ASCII character of the stored prefix back into range
            val chars = CharArray(24)
            // The literal must hold at least 24 characters, or indexing past its end throws before
            // anything is appended.
            for (index in 0 until 24) {
                var code = "Nwem{IkhvHnqcvGxgpv*eof?"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = StringOps.addMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            DebugLogger.appendChars(chars, this)
            append(target)
            append(')')
        }
    }
}
