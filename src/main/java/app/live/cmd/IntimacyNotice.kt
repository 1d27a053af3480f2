/*
 * Carries an intimacy update about a target user, filled from JSON: scores, a bonus, a level and
 * its icon, and an added score. Most fields can be read but not assigned from outside. bonusType
 * and intimacyLevel are private, and the bonus is exposed only through getBonusType, which maps
 * the raw int to IntimacyBonusType. equals compares all eight fields and hashCode mixes the same
 * eight, so equal notices hash alike.
 */
package app.live.cmd

import activity.DebugLogger
import activity.NumberAppender
import app.crypto.StringTable
import app.inventory.IntimacyBonusType
import app.login.MathUtils
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd
import format.IntAppender
import relation.intimacy.IntimacyBonus

class IntimacyNotice : NotificationCmd() {
    @SerializedName("target_uid")
    var targetUid: String? = null
        private set

    @SerializedName("currency_score")
    var currencyScore: Long = 0L
        private set

    @SerializedName("next_score")
    var nextScore: Long = 0L
        private set

    @SerializedName("bonus_type")
    private var bonusType: Int = 0

    @SerializedName("bonus_value")
    var bonusValue: Long = 0L
        private set

    @SerializedName("intimacy_level")
    private var intimacyLevel: Long = 0L

    @SerializedName("level_icon")
    var levelIcon: String? = null
        private set

    @SerializedName("add_score")
    var addScore: Int = 0
        private set

    /**
     * Matches the raw code against the values of the IntimacyBonus constants, and any code that
     * matches none of them also yields NONE. So two notices with different unknown codes both
     * report NONE, yet they are not equal, because equals compares the raw int.
     */
    fun getBonusType(): IntimacyBonusType {
        return when (bonusType) {
            IntimacyBonus.INTIMACY_BONUS_NONE.value -> IntimacyBonusType.NONE
            IntimacyBonus.INTIMACY_BONUS_BEAN.value -> IntimacyBonusType.BEAN
            IntimacyBonus.INTIMACY_BONUS_SPECIE.value -> IntimacyBonusType.SPECIE
            else -> IntimacyBonusType.NONE
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("Kpvkoce{WrfcvgEof*vctigvWkf?"))
        DebugLogger.appendWithLabel(builder, targetUid, ". ewttgpe{Ueqtg?")
        NumberAppender.appendLong(builder, currencyScore, ". pgzvUeqtg?")
        NumberAppender.appendLong(builder, nextScore, ". dqpwuV{rgXcnwg?")
        IntAppender.appendInt(builder, bonusType, ". dqpwuXcnwg?")
        NumberAppender.appendLong(builder, bonusValue, ". kpvkoce{Ngxgn?")
        NumberAppender.appendLong(builder, intimacyLevel, ". ngxgnKeqp?")
        DebugLogger.appendWithLabel(builder, levelIcon, ". cffUeqtg?")
        return MathUtils.appendAndClose(builder, addScore, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntimacyNotice) return false
        if (targetUid != other.targetUid) return false
        if (currencyScore != other.currencyScore) return false
        if (nextScore != other.nextScore) return false
        if (bonusType != other.bonusType) return false
        if (bonusValue != other.bonusValue) return false
        if (intimacyLevel != other.intimacyLevel) return false
        if (levelIcon != other.levelIcon) return false
        if (addScore != other.addScore) return false
        return true
    }

    override fun hashCode(): Int {
        var result = targetUid?.hashCode() ?: 0
        // Each Long is folded into an Int by xoring its high half onto its low half. For a
        // currencyScore of 5 the high half is 0, so the step adds 5.
        result = 31 * result + (currencyScore xor (currencyScore ushr 32)).toInt()
        result = 31 * result + (nextScore xor (nextScore ushr 32)).toInt()
        result = 31 * result + bonusType
        result = 31 * result + (bonusValue xor (bonusValue ushr 32)).toInt()
        result = 31 * result + (intimacyLevel xor (intimacyLevel ushr 32)).toInt()
        result = 31 * result + (levelIcon?.hashCode() ?: 0)
        result = 31 * result + addScore
        return result
    }
}
