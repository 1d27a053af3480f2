/*
 * Carries a member level, its icon and a live id, read from JSON into read-only properties.
 * toString prints the three values after a decoded label. equals and hashCode use the same three
 * fields, so equal notices hash alike.
 */
package app.live.cmd

import activity.DebugLogger
import app.crypto.StringTable
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd
import format.IntAppender
import unnamed.TextOps

class MemberNotice : NotificationCmd() {
    @SerializedName("member_level") val memberLevel: Int = 0
    @SerializedName("member_icon") val memberIcon: String? = null
    @SerializedName("live_id") val liveId: String? = null

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.decode("HcpuNgxgnWrfcvgEof*ogodgtNgxgn?"))
        IntAppender.appendInt(sb, memberLevel, ". ogodgtNgxgnKeqp?")
        DebugLogger.appendWithLabel(sb, memberIcon, ". nkxgKf?")
        return TextOps.appendAndClose(sb, liveId, ')')
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberNotice) return false
        if (memberLevel != other.memberLevel) return false
        if (memberIcon != other.memberIcon) return false
        if (liveId != other.liveId) return false
        return true
    }
    override fun hashCode(): Int {
        // Starts from the level itself rather than from a hash. With level 3 and a null icon and
        // live id, the result goes 3, then 93, then 2883.
        var result = memberLevel
        result = 31 * result + (memberIcon?.hashCode() ?: 0)
        result = 31 * result + (liveId?.hashCode() ?: 0)
        return result
    }
}
