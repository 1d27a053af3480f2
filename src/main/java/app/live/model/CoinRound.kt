/*
 * Models the state of one coin round parsed by Gson: costs, pool, join count, targets, a status
 * code and several user lists, plus small predicates that read them. The status code drives
 * getStatusLabel, isStageOne and isStageThree, while the count fields feed isCoinTargetReached and
 * remainingJoinCount. coinsCost, coinsPool, coinsJoin and joinUserList are var, so callers can
 * update them after parsing. Because equals and hashCode read those same fields, changing one
 * while the instance sits in a hash-based collection leaves it filed under its old hash.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class CoinRound {
    @SerializedName("cd_duration")
    val cdDuration: Int = 0
    @SerializedName("coins_cost")
    var coinsCost: Int = 0
    @SerializedName("coins_pool")
    var coinsPool: Int = 0
    @SerializedName("coins_join")
    var coinsJoin: Int = 0
    @SerializedName("join_user_list")
    var joinUserList: List<RewardUser>? = null
    @SerializedName("my_cost")
    val myCost: Int = 0
    @SerializedName("status")
    val status: Int = 0
    @SerializedName("target_coins_cost")
    val targetCoinsCost: Int = 0
    @SerializedName("target_join_num")
    val targetJoinNum: Int = 0
    @SerializedName("winner_list")
    val winnerList: List<RewardUser>? = null
    @SerializedName("winner_log_list")
    val winnerLogList: List<RewardUser>? = null

    // Label texts are stored encoded and decoded on demand.
    fun getStatusLabel(): String {
        // Status 2 and status 3 each pick their own label; every other value, including the
        // default 0 and 1, falls through to the third label.
        return when (status) {
            2 -> StringTable.decode("eqwpvfqyp")
            3 -> StringTable.decode("rtk|g")
            else -> StringTable.decode("ceewowncvkqp")
        }
    }

    fun isCoinTargetReached(): Boolean {
        // True only when both checks hold. For example, cost 500, target 500 and join 3 gives
        // true, while cost 499 gives false.
        return coinsCost == targetCoinsCost && coinsJoin < targetCoinsCost
    }

    fun isStageThree(): Boolean {
        return status == 3
    }

    fun remainingJoinCount(): Int {
        // Goes negative once coinsJoin exceeds targetJoinNum, so a target of 10 with 12 joined
        // gives -2; with no data both are 0, giving 0.
        return targetJoinNum - coinsJoin
    }

    fun isStageOne(): Boolean {
        return status == 1
    }

    /**
     * Each decoded label is appended after the preceding field's value, so labels and values
     * alternate; the list fields print through the lists' own toString.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("UwrgtYkpTqwpf*efFwtcvkqp?"))
        builder.append(cdDuration).append(StringTable.decode(". eqkpuEquv?"))
        builder.append(coinsCost).append(StringTable.decode(". eqkpuRqqn?"))
        builder.append(coinsPool).append(StringTable.decode(". lqkpPwo?"))
        builder.append(coinsJoin).append(StringTable.decode(". lqkpWugtNkuv?"))
        builder.append(joinUserList).append(StringTable.decode(". o{Equv?"))
        builder.append(myCost).append(StringTable.decode(". uvcvwu?"))
        builder.append(status).append(StringTable.decode(". vctigvEqkpuEquv?"))
        builder.append(targetCoinsCost).append(StringTable.decode(". vctigvLqkpPwo?"))
        builder.append(targetJoinNum).append(StringTable.decode(". ykppgtNkuv?"))
        builder.append(winnerList).append(StringTable.decode(". ykppgtNqiNkuv?"))
        return builder.append(winnerLogList).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoinRound) return false
        if (cdDuration != other.cdDuration) return false
        if (coinsCost != other.coinsCost) return false
        if (coinsPool != other.coinsPool) return false
        if (coinsJoin != other.coinsJoin) return false
        if (joinUserList != other.joinUserList) return false
        if (myCost != other.myCost) return false
        if (status != other.status) return false
        if (targetCoinsCost != other.targetCoinsCost) return false
        if (targetJoinNum != other.targetJoinNum) return false
        if (winnerList != other.winnerList) return false
        if (winnerLogList != other.winnerLogList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cdDuration
        result = 31 * result + coinsCost
        result = 31 * result + coinsPool
        result = 31 * result + coinsJoin
        result = 31 * result + (joinUserList?.hashCode() ?: 0)
        result = 31 * result + myCost
        result = 31 * result + status
        result = 31 * result + targetCoinsCost
        result = 31 * result + targetJoinNum
        result = 31 * result + (winnerList?.hashCode() ?: 0)
        result = 31 * result + (winnerLogList?.hashCode() ?: 0)
        return result
    }
}
