/*
 * A notification command with no data of its own: toString rebuilds a fixed 24-character prefix
 * from a literal and appends "null)", while equality treats every PlaceholderCmd as equal.
 */
package app.live.cmd

import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd
import unnamed.StringUtil

class PlaceholderCmd : NotificationCmd() {
    override fun toString(): String {
        // 解码前缀
        val cs = CharArray(24)
        for (index in 0 until 24) {
            var code = "CpejqtGzvtcDqpwuEof*oui?"[index].code
            // Only codes from 33 to 127 are shifted; any other character is copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = StringUtil.shiftMod(code, -33, -2, 94)
                // A negative result is raised by 94 once before 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            cs[index] = code.toChar()
        }
        return String(cs) + "null)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaceholderCmd) return false
        // Every PlaceholderCmd equals every other, which matches the constant hash code below.
        return true
    }

    override fun hashCode(): Int {
        return 0
    }

}
