/*
 * Notification carrying a single num string; its default value and its toString prefix come from
 * the same per-character decoding of stored text, and equals and hashCode depend on num alone.
 */
package app.live.cmd

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd
import textbuild.BuilderUtil
import unnamed.StringUtil

/**
 * Num cmd
 *
 */
class NumCmd : NotificationCmd() {

    @SerializedName("num")
    val num: String = run {
        // 解码默认值
        val cs = CharArray(1)
        // Codes 33 to 127 are shifted through StringUtil.shiftMod, a negative result gets 94
        // added, and 33 is added back; any other code is kept as is.
        var code = "3"[0].code
        if (code <= 127 && code >= 33) {
            val shifted = StringUtil.shiftMod(code, -33, -2, 94)
            code = (if (shifted < 0) shifted + 94 else shifted) + 33
        }
        cs[0] = code.toChar()
        String(cs)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // 解码前缀
        val cs = CharArray(22)
        // Decodes the 22 stored characters the same way; cs is sized to the string's length.
        for (index in 0 until 22) {
            var code = "TgyctfHtggEctfEof*pwo?"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = StringUtil.shiftMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            cs[index] = code.toChar()
        }
        BuilderUtil.appendChars(cs, builder)
        return StringUtil.appendAndClose(builder, num, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NumCmd) return false
        if (num != other.num) return false
        return true
    }

    override fun hashCode(): Int {
        return num.hashCode()
    }

}
