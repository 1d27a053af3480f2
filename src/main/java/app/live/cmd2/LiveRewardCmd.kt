/*
 * Holds a live reward notification that Gson fills from the live_id, reward and winner_cnt keys;
 * the setters are private, yet Gson writes the fields by reflection, and all three fields feed
 * toString, equals and hashCode.
 */
package app.live.cmd2

import app.crypto.unobfuscate
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd

class LiveRewardCmd : NotificationCmd() {
    @SerializedName("live_id")
    var liveId: String? = null
        private set

    @SerializedName("reward")
    var reward: Int = 0
        private set

    @SerializedName("winner_cnt")
    var winnerCnt: Int = 0
        private set

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append("UwrgtYkpYkppkpiEof*nkxgKf?".unobfuscate())
        sb.append(liveId)
        sb.append(". tgyctf?".unobfuscate())
        sb.append(reward)
        sb.append(". ykppgtEqwpv?".unobfuscate())
        sb.append(winnerCnt)
        sb.append(")")
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveRewardCmd) return false

        if (liveId != other.liveId) return false
        if (reward != other.reward) return false
        return winnerCnt == other.winnerCnt
    }

    override fun hashCode(): Int {
        var result: Int = liveId?.hashCode() ?: 0
        // Example: a null liveId, reward 5 and winnerCnt 2 give 0, then 5, then 157.
        result = 31 * result + reward
        result = 31 * result + winnerCnt
        return result
    }
}
