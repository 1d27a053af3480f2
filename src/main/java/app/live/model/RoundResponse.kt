/*
 * Wraps the single RoundStatus that Gson reads from the super_win key.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class RoundResponse {
    @SerializedName("super_win")
    val round: RoundStatus? = null

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("TqqoUkfgDctFcvc*uwrgtYkp?"))
        return builder.append(round).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundResponse) return false
        if (round != other.round) return false
        return true
    }

    /**
     * equals and hashCode both rest only on round, so two responses with a null round are equal
     * and both hash to 0.
     */
    override fun hashCode(): Int {
        return round?.hashCode() ?: 0
    }
}
