/*
 * Describes a game by name and icon, filled from JSON through the SerializedName keys; outside
 * code can read both fields but not assign them. LiveStatusNotice holds one, so this class's
 * equals and hashCode feed into that notice's.
 */
package app.live.cmd

import activity.DebugLogger
import app.crypto.StringTable
import com.google.gson.annotations.SerializedName
import unnamed.TextOps

class GameInfo2 {
    @SerializedName("name")
    var name: String? = ""
        private set

    @SerializedName("icon")
    var icon: String? = ""
        private set

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.decode("IcogKphq*pcog?"))
        DebugLogger.appendWithLabel(sb, name, ". keqp?")
        return TextOps.appendAndClose(sb, icon, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameInfo2) return false
        if (name != other.name) return false
        if (icon != other.icon) return false
        return true
    }

    override fun hashCode(): Int {
        // A null name or icon counts as 0, so two instances whose fields are both null hash alike.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }
}
