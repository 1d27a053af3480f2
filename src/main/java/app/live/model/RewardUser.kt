/*
 * Gson-mapped user with avatar, nickname, reward amount and uid; every field is nullable or
 * defaulted, so any key may be missing.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

data class RewardUser(
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("reward") val reward: Int = 0,
    @SerializedName("uid") val uid: String? = null
) {
    /**
     * The text form leaves out avatarUrl.
     */
    override fun toString(): String {
        return StringTable.decode("UwrgtYkpWugt*pkempcog?") + nickname +
                StringTable.decode(". tgyctf?") + reward +
                StringTable.decode(". wkf?") + uid + ')'
    }
}
