/*
 * Gson-mapped model of a coin pool for one live id: pool, cost and join amounts, plus the joining
 * users as RewardUser entries.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so JSON may omit any key; missing numbers read as 0 and a missing id
 * or list stays null.
 */
data class CoinPoolInfo(
    @SerializedName("live_id") val liveId: String? = null,
    @SerializedName("coins_pool") val coinsPool: Int = 0,
    @SerializedName("coins_cost") val coinsCost: Int = 0,
    @SerializedName("coins_join") val coinsJoin: Int = 0,
    @SerializedName("join_user_list") val joinUserList: List<RewardUser>? = null
) {
    override fun toString(): String {
        return StringTable.decode("UwrgtYkpRqqnUkipcn*nkxgKf?") + liveId +
                StringTable.decode(". eqkpuRqqn?") + coinsPool +
                StringTable.decode(". eqkpuEquv?") + coinsCost +
                StringTable.decode(". lqkpPwo?") + coinsJoin +
                StringTable.decode(". lqkpWugtNkuv?") + joinUserList + ')'
    }
}
