/*
 * Holds a bag item that arrives with a notification command, read from the "item" key through the
 * Gson SerializedName mapping. The text label for toString is rebuilt character by character on
 * every call. Equality and hashing depend only on the item.
 */
package app.live.cmd

import activity.DebugLogger
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.bag.BagPropertyItem
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd
import unnamed.TextOps

class BagItemNotice : NotificationCmd() {
    @SerializedName("item") val item: BagPropertyItem? = null
    override fun toString(): String {
        val sb = StringBuilder()
        // Decode the printable ASCII characters of the label
        val chars = CharArray(29)
        for (index in 0 until 29) {
            var code = "TghtgujRgtuqpcnHtcogEof*fcvc?"[index].code
            // Characters with codes 33 through 127 are shifted within a 94-wide range and wrapped
            // back up when the result is negative. Any other character is copied as it is.
            if (code <= 127 && code >= 33) {
                var shifted = TextOps.offsetMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        DebugLogger.appendChars(chars, sb)
        return sb.append(item).append(')').toString()
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BagItemNotice) return false
        if (item != other.item) return false
        return true
    }
    override fun hashCode(): Int = item?.hashCode() ?: 0
}
