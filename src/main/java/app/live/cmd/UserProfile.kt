/*
 * Describes a user by uid, nickname and avatar URL for LuckyGiftNotice, read from JSON into
 * read-only properties that start as empty strings. toString prints the three after a decoded
 * label, and equals and hashCode use the same three fields.
 */
package app.live.cmd

import activity.DebugLogger
import app.crypto.StringTable
import com.google.gson.annotations.SerializedName
import unnamed.TextOps

class UserProfile {
    @SerializedName("uid") val uid: String? = ""
    @SerializedName("nickname") val nickname: String? = ""
    @SerializedName("avatar_url") val avatarUrl: String? = ""
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("Nwem{IkhvWugtKphq*wkf?"))
        DebugLogger.appendWithLabel(builder, uid, ". pkemPcog?")
        DebugLogger.appendWithLabel(builder, nickname, ". cxcvctWtn?")
        return TextOps.appendAndClose(builder, avatarUrl, ')')
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProfile) return false
        if (uid != other.uid) return false
        if (nickname != other.nickname) return false
        if (avatarUrl != other.avatarUrl) return false
        return true
    }
    override fun hashCode(): Int {
        // Any field becomes null when the payload sends null for it, and a null field adds 0 at
        // its step.
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        return result
    }
}
