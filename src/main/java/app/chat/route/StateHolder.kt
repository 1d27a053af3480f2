/*
 * Wraps one GiftCmd in a data class. Its toString rebuilds a 26-character prefix from a literal,
 * hands it to DebugLogger.appendChars, then appends the command and ')'.
 */
package app.chat.route

import activity.DebugLogger
import app.live.cmd.GiftCmd
import unnamed.StringOps

data class StateHolder(val state: GiftCmd) {
    override fun toString(): String {
        return buildString {
            // Maps each printable ASCII character of the stored prefix back into range
            val chars = CharArray(26)
            for (index in 0 until 26) {
                var code = "IcogYkpUjctgIkhvGxgpv*eof?"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = StringOps.addMod(code, -33, -2, 94)
                    // A negative addMod result gets 94 added, so -5 becomes 89, and adding 33 then
                    // yields code 122 inside the printable range.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            DebugLogger.appendChars(chars, this)
            append(state)
            append(')')
        }
    }
}
