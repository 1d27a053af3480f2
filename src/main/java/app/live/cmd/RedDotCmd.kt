/*
 * Red-dot notification wrapping one RedDotData read from the "data" key; toString, equals and
 * hashCode delegate to that object, treating null as the text null or hash 0.
 */
package app.live.cmd

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.reddot.RedDotData
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd
import textbuild.BuilderUtil
import unnamed.StringUtil

/**
 * Red dot cmd
 *
 * 红点信息
 *
 */
class RedDotCmd : NotificationCmd() {

    @SerializedName("data")
    val data: RedDotData? = null

    override fun toString(): String {
        val builder = StringBuilder()
        // 解码前缀
        val cs = CharArray(22)
        for (index in 0 until 22) {
            // The 22 stored characters are decoded one by one with the same shiftMod-and-wrap rule
            // as the other commands before being appended as the prefix.
            var code = "TghtgujTgfFqvEof*fcvc?"[index].code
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
        // StringBuilder.append prints a null data as null.
        return builder.append(data).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedDotCmd) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

}
