/*
 * Holds two string lists from the JSON keys daily and weekly, plus two coin counts. Every field,
 * including the private dailyCoins, takes part in toString, equals and hashCode. The lists are
 * compared element by element through List equality.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class DailyReward {
    /**
     * The list starts empty, but an explicit JSON null can replace it with null. For that reason
     * equals and hashCode treat null as a valid value.
     */
    @SerializedName("daily")
    var daily: MutableList<String>? = mutableListOf()

    @SerializedName("weekly")
    var weekly: MutableList<String>? = mutableListOf()

    /**
     * Private with no accessor here, so outside this class only toString, equals and hashCode
     * expose it.
     */
    @SerializedName("daily_coins")
    private val dailyCoins = 0

    @SerializedName("display_daily_coins")
    val displayDailyCoins = 0

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.decodeString("HcpuTcpmVqrKphq*fckn{?"))
        sb.append(daily).append(StringTable.decodeString(". yggmn{?"))
        sb.append(weekly).append(StringTable.decodeString(". fckn{Eqkpu?"))
        sb.append(dailyCoins).append(StringTable.decodeString(". fkurnc{Fckn{Eqkpu?"))
        sb.append(displayDailyCoins)
        sb.append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyReward) return false

        if (daily != other.daily) return false
        if (weekly != other.weekly) return false
        if (dailyCoins != other.dailyCoins) return false
        return displayDailyCoins == other.displayDailyCoins
    }

    override fun hashCode(): Int {
        // Worked example: two empty lists each hash to 1, so the result is 31 * 1 + 1 = 32 before
        // the coin counts are folded in.
        var result = daily?.hashCode() ?: 0
        result = 31 * result + (weekly?.hashCode() ?: 0)
        result = 31 * result + dailyCoins
        result = 31 * result + displayDailyCoins
        return result
    }
}
