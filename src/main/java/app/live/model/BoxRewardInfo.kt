/*
 * Holds one box reward record that Gson fills from JSON keys named by the SerializedName
 * annotations, and gives it value equality and a debug string. The fields are read-only vals with
 * defaults, so Gson sets them by reflection, and absent keys leave 0 or null. equals and hashCode
 * cover the same seven fields, so two instances parsed from identical JSON compare equal and hash
 * alike.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.live.GameInfo

class BoxRewardInfo {
    @SerializedName("round_id")
    val roundId: Int = 0
    @SerializedName("box_type")
    val boxType: Int = 0
    @SerializedName("ac_duration")
    val acDuration: Int = 0
    @SerializedName("target_duration")
    val targetDuration: Int = 0
    @SerializedName("reward")
    val reward: Int = 0
    @SerializedName("claim_text")
    val claimText: String? = null
    @SerializedName("default_game_info")
    val defaultGameInfo: GameInfo? = null

    /**
     * Builds the text from labels kept encoded in StringTable and decoded on each call, each label
     * appended before the next field's value; a null field prints as the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("TqqoTqwpfIgoDqz*tqwpfKf?"))
        builder.append(roundId).append(StringTable.decode(". dqzV{rg?"))
        builder.append(boxType).append(StringTable.decode(". ceFwtcvkqp?"))
        builder.append(acDuration).append(StringTable.decode(". vctigvFwtcvkqp?"))
        builder.append(targetDuration).append(StringTable.decode(". tgyctf?"))
        builder.append(reward).append(StringTable.decode(". enckoVgzv?"))
        builder.append(claimText).append(StringTable.decode(". icogKphq?"))
        return builder.append(defaultGameInfo).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxRewardInfo) return false
        if (roundId != other.roundId) return false
        if (boxType != other.boxType) return false
        if (acDuration != other.acDuration) return false
        if (targetDuration != other.targetDuration) return false
        if (reward != other.reward) return false
        if (claimText != other.claimText) return false
        if (defaultGameInfo != other.defaultGameInfo) return false
        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31; a nullable field adds 0 when null,
     * which matches equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = roundId
        result = 31 * result + boxType
        result = 31 * result + acDuration
        result = 31 * result + targetDuration
        result = 31 * result + reward
        result = 31 * result + (claimText?.hashCode() ?: 0)
        result = 31 * result + (defaultGameInfo?.hashCode() ?: 0)
        return result
    }
}
