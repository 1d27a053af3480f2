/*
 * Carries an intimacy level change, read from JSON into read-only properties that stay null when a
 * key is absent: the avatars of both users, the target's uid and a level icon. toString prints the
 * four fields after a decoded label. equals and hashCode use all four, with null hashing to 0, so
 * equal notices hash alike.
 */
package app.live.cmd

import app.crypto.StringTable
import activity.DebugLogger
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd
import unnamed.TextOps

class IntimacyUpgradeNotice : NotificationCmd() {
    @SerializedName("self_avatar") val selfAvatar: String? = null
    @SerializedName("target_uid") val targetUid: String? = null
    @SerializedName("target_avatar") val targetAvatar: String? = null
    @SerializedName("level_icon") val levelIcon: String? = null

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.decode("Kpvkoce{NgxgnWrEof*ugnhCxcvct?"))
        DebugLogger.appendWithLabel(sb, selfAvatar, ". vctigvWkf?")
        DebugLogger.appendWithLabel(sb, targetUid, ". vctigvCxcvct?")
        DebugLogger.appendWithLabel(sb, targetAvatar, ". ngxgnKeqp?")
        return TextOps.appendAndClose(sb, levelIcon, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntimacyUpgradeNotice) return false
        if (selfAvatar != other.selfAvatar) return false
        if (targetUid != other.targetUid) return false
        if (targetAvatar != other.targetAvatar) return false
        if (levelIcon != other.levelIcon) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are mixed in declaration order with multiplier 31, so swapping two values, such
        // as the two avatars, usually changes the hash.
        var result = selfAvatar?.hashCode() ?: 0
        result = 31 * result + (targetUid?.hashCode() ?: 0)
        result = 31 * result + (targetAvatar?.hashCode() ?: 0)
        result = 31 * result + (levelIcon?.hashCode() ?: 0)
        return result
    }
}
