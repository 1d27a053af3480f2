/*
 * Carries a live id, a running coin total and an update timestamp from the JSON keys live_id,
 * coins_cost_total and update_at. Only coinsCostTotal can be read from outside. All three fields
 * take part in toString, equals and hashCode.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class LiveCoinsUpdate {
    @SerializedName("live_id")
    private val liveId: String? = null

    @SerializedName("coins_cost_total")
    val coinsCostTotal: Long = 0

    @SerializedName("update_at")
    private val updateAt: Long = 0

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.decodeString("IqnfTcpmEqwpvWrfcvgUkipcn*nkxgKf?"))
        sb.append(liveId).append(StringTable.decodeString(". eqkpuEquvVqvcn?"))
        sb.append(coinsCostTotal).append(StringTable.decodeString(". wrfcvgCv?"))
        sb.append(updateAt)
        sb.append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveCoinsUpdate) return false

        if (liveId != other.liveId) return false
        if (coinsCostTotal != other.coinsCostTotal) return false
        return updateAt == other.updateAt
    }

    override fun hashCode(): Int {
        var result = liveId?.hashCode() ?: 0
        // Long.hashCode folds the upper 32 bits into the lower ones, so for values below 2^32,
        // such as 5, it adds the value itself.
        result = 31 * result + coinsCostTotal.hashCode()
        // Worked example: liveId null, total 5 and updateAt 0 give 31 * (31 * 0 + 5) + 0 = 155.
        result = 31 * result + updateAt.hashCode()
        return result
    }
}
