/*
 * Text notification holding one string from the "text" key; toString prints a decoded prefix plus
 * the text, and equals and hashCode depend only on that string.
 */
package app.live.cmd

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd
import textbuild.BuilderUtil
import unnamed.StringUtil

/**
 * Text cmd
 *
 * 文本指令
 *
 */
class TextCmd : NotificationCmd() {

    /**
     * Starts as an empty string, so an unset field hashes to 0, just as a null one does.
     */
    @SerializedName("text")
    val text: String? = ""

    override fun toString(): String {
        val builder = StringBuilder()
        // 解码前缀
        val cs = CharArray(25)
        for (index in 0 until 25) {
            // 25 stored characters, decoded with the same wrap-into-94 rule; cs is sized to match.
            var code = "PgyXgtukqpWrfcvgEof*vgzv?"[index].code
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
        return StringUtil.appendAndClose(builder, text, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextCmd) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        return text?.hashCode() ?: 0
    }

}
