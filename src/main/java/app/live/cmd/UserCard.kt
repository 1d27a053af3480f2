/*
 * Describes a user by uid, nickname and avatar URL, read from JSON into read-only properties;
 * LiveStatusNotice holds one as its user_info. uid and nickname default to empty strings but
 * avatarUrl defaults to null, unlike UserProfile, where all three fields default to empty strings.
 */
package app.live.cmd

import activity.DebugLogger
import app.crypto.StringTable
import com.google.gson.annotations.SerializedName
import unnamed.TextOps

class UserCard {
    @SerializedName("uid") val uid: String? = ""
    @SerializedName("nickname") val nickname: String? = ""
    @SerializedName("avatar_url") val avatarUrl: String? = null
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.decode("IcogWugtKphq*wkf?"))
        DebugLogger.appendWithLabel(sb, uid, ". pkemPcog?")
        DebugLogger.appendWithLabel(sb, nickname, ". cxcvctWtn?")
        return TextOps.appendAndClose(sb, avatarUrl, ')')
    }
    /**
     * Only another UserCard can be equal, so a UserProfile holding the same three values is not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserCard) return false
        if (uid != other.uid) return false
        if (nickname != other.nickname) return false
        if (avatarUrl != other.avatarUrl) return false
        return true
    }
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        return result
    }
}
