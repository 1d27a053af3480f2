/*
 * Reports whether a round exists, an optional reason text and the CoinRound itself, and derives
 * from the round whether the current user has joined.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class RoundStatus {
    @SerializedName("has_round")
    val hasRound: Boolean = false
    @SerializedName("reason")
    val reason: String? = null
    @SerializedName("round")
    val round: CoinRound? = null

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("UwrgtYkpFcvc*jcuTqwpf?"))
        builder.append(hasRound).append(StringTable.decode(". tgcuqp?"))
        builder.append(reason).append(StringTable.decode(". tqwpf?"))
        return builder.append(round).append(')').toString()
    }

    fun isJoined(): Boolean {
        // A missing round counts as cost 0, so the result is false; any positive myCost, such as
        // 1, means joined, while 0 or a negative value does not.
        return (round?.myCost ?: 0) > 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundStatus) return false
        if (hasRound != other.hasRound) return false
        if (reason != other.reason) return false
        if (round != other.round) return false
        return true
    }

    override fun hashCode(): Int {
        // hasRound seeds the hash with 1 or 0.
        var result = if (hasRound) 1 else 0
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (round?.hashCode() ?: 0)
        return result
    }
}
