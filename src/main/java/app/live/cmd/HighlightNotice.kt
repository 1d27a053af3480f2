/*
 * Carries a text content with a start and an end position, all filled from JSON and read-only to
 * outside code. toString lists the three values after a decoded label. equals and hashCode cover
 * the same three fields, so equal notices hash alike.
 */
package app.live.cmd

import activity.DebugLogger
import app.crypto.StringTable
import app.login.MathUtils
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd
import format.IntAppender

class HighlightNotice : NotificationCmd() {
    @SerializedName("content")
    var content: String = ""
        private set

    /**
     * Both positions stay 0 when the payload omits them, and the class takes them as given, with
     * no range check against content.
     */
    @SerializedName("highlight_start")
    var highlightStart: Int = 0
        private set

    @SerializedName("highlight_end")
    var highlightEnd: Int = 0
        private set

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("CpejqtTcpmDqpwuEof*eqpvgpv?"))
        DebugLogger.appendWithLabel(builder, content, ". jkijnkijvUvctv?")
        IntAppender.appendInt(builder, highlightStart, ". jkijnkijvGpf?")
        return MathUtils.appendAndClose(builder, highlightEnd, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HighlightNotice) return false
        if (content != other.content) return false
        if (highlightStart != other.highlightStart) return false
        if (highlightEnd != other.highlightEnd) return false
        return true
    }

    override fun hashCode(): Int {
        // content is non-null, so its hash is used directly, with no null fallback.
        var result = content.hashCode()
        result = 31 * result + highlightStart
        result = 31 * result + highlightEnd
        return result
    }
}
