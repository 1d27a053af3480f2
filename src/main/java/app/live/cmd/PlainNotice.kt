package app.live.cmd

import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd
import unnamed.TextOps

/**
 * Has no fields, so every instance prints the same text and equals every other instance.
 */
class PlainNotice : NotificationCmd() {
    override fun toString(): String {
        // Decode the printable ASCII characters of the label
        val chars = CharArray(29)
        for (index in 0 until 29) {
            var code = "HtggEcnnPqvkhkecvkqp*oguucig?"[index].code
            // Codes outside 33..127 are copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = TextOps.offsetMod(code, -33, -2, 94)
                // A negative result is raised by 94, the width of the range that starts at 33.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars) + "null)"
    }
    /**
     * Equality depends only on type, which matches the constant hashCode.
     */
    override fun equals(other: Any?) = this === other || other is PlainNotice
    // Constant: the class holds no value to hash
    override fun hashCode(): Int = 0
}
