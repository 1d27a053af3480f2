/*
 * Pairs the local side's and the target side's results in a match, each as a PkSideInfo, and is
 * reached through PkStatus.pkResult. PkRoomInfoCmd reads each side's win value from it. Either
 * side may be null, which toString prints as "null" through string concatenation.
 */
package app.pk

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class PkPlayers {
    @SerializedName("me")
    val me: PkSideInfo? = null
    @SerializedName("target")
    val target: PkSideInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkPlayers) return false
        if (me != other.me) return false
        return target == other.target
    }

    override fun hashCode(): Int {
        var result = me?.hashCode() ?: 0
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringTable.decode("RMTqqoGpfTguwnv*cpejqtTguwnv?") + me +
                StringTable.decode(". vctigvCpejqtTguwnv?") + target + ")"
    }

}
