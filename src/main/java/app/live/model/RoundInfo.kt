/*
 * Reports the state of a round held in a BoxRewardInfo, deriving a status code, counters and a
 * label from its targetDuration, acDuration, boxType and reward fields. Every accessor tolerates a
 * null round by returning 0 or false, and only getRoundStatus also looks at hasRound.
 * getRoundLabel joins a resource string, two characters produced by HelperFunctions.shiftMod and
 * the reward.
 */
package app.live.model

import activity.MiscUtils
import app.chat.MessageHelper
import app.crypto.MediaHelper
import app.login.HelperFunctions
import app.ui4.ResourceUtilsKt
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.R

class RoundInfo {
    @SerializedName("has_round")
    var hasRound: Boolean = false

    @SerializedName("round")
    var round: BoxRewardInfo? = null

    /**
     * Returns 0 without the round flag, 2 when acDuration equals targetDuration, else 1: target 5
     * with ac 5 gives 2, and ac 3 gives 1. hasRound true with a null round gives 0 - 0 = 0 and so
     * 2.
     */
    fun getRoundStatus(): Int {
        return if (hasRound) {
            val durationLimit = round?.targetDuration ?: 0
            if (durationLimit - (round?.acDuration ?: 0) == 0) 2 else 1
        } else {
            0
        }
    }

    fun getRoundLabel(): String {
        return StringBuilder().apply {
            append(ResourceUtilsKt.getString2(R.string.q0g))
            val chars = CharArray(2)
            for (index in 0 until 2) {
                // A space, code 32, falls outside 33..127 and is copied unchanged.
                var code = " -"[index].code
                // Shift printable ASCII characters within the 94-character range
                if (code <= 127 && code >= 33) {
                    var shifted = HelperFunctions.shiftMod(code, -33, 2, 94)
                    // Adding one full range of 94 lifts a negative shift result before the offset
                    // of 33 is restored.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            MiscUtils.appendChars(chars, this)
            // A null round appends 0.
            append(round?.reward ?: 0)
        }.toString()
    }

    fun getTotalRounds(): Int {
        return if (round != null) round?.targetDuration ?: 0 else 0
    }

    fun isRoundNotStarted(): Boolean {
        // True only when a round exists and its boxType equals 0; isRoundFinished checks for 1 in
        // the same way.
        return if (round != null) round?.boxType == 0 else false
    }

    fun isRoundFinished(): Boolean {
        return if (round != null) round?.boxType == 1 else false
    }

    fun getCurrentRound(): Int {
        return if (round != null) round?.acDuration ?: 0 else 0
    }

    override fun toString(): String {
        return buildString {
            append(MediaHelper.decodeText("TqqoIgoDqzKphq*jcuIgoDqz?"))
            MessageHelper.appendBooleanAndKey(this, hasRound, ". tqwpfIgoDqz?")
            append(round)
            append(')')
        }
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is RoundInfo -> false
            hasRound != other.hasRound -> false
            round != other.round -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = if (hasRound) 1 else 0
        result = 31 * result + (round?.hashCode() ?: 0)
        return result
    }
}
