/*
 * Carries a live id, a uid, a coin amount, a hint message and a list of AnchorShowInfo entries
 * from JSON. hasWonHint checks whether the id from UserSessionManager.getStoredId appears as an
 * anchor uid in that list. The value methods cover all five fields.
 */
package app.live.model

import activity.CommonHelper
import activity.MiscUtils
import app.crypto.MediaHelper
import app.status2.UserSessionManager
import com.google.gson.annotations.SerializedName

class WonHintInfo {
    @SerializedName("live_id")
    val liveId: String? = null
    @SerializedName("uid")
    val uid: String? = null
    /**
     * A Long, so the hash below uses Long.hashCode, which folds the upper and lower 32 bits
     * together.
     */
    @SerializedName("coins")
    val coins: Long = 0
    @SerializedName("won_hint_msg")
    val wonHintMsg: String? = null
    @SerializedName("won_hints")
    val wonHints: List<AnchorShowInfo>? = null

    /**
     * Returns true at the first entry whose getAnchorUid equals the stored id. A null or empty
     * list returns false without reading the stored id, and a list with no match returns false
     * after a full scan.
     */
    fun hasWonHint(): Boolean {
        if (wonHints.isNullOrEmpty()) {
            return false
        }

        val storedId = UserSessionManager.getStoredId()

        // wonHints is a val, so the null check above lets Kotlin smart-cast it to a non-null list
        // here.
        for (anchorShowInfo in wonHints) {
            val anchorUid = anchorShowInfo.getAnchorUid()
            if (anchorUid == storedId) {
                return true
            }
        }

        return false
    }

    override fun toString(): String {
        return buildString {
            append(MediaHelper.decodeText("OkeTgyctfVkru*nkxgKf?"))
            MiscUtils.appendDecodedPair(this, liveId, ". wkf?")
            MiscUtils.appendDecodedPair(this, uid, ". eqkpu?")
            CommonHelper.appendLongDecoded(this, coins, ". jkpvOui?")
            MiscUtils.appendDecodedPair(this, wonHintMsg, ". cpejqtVkruNkuv?")
            MiscUtils.appendListChar(this, wonHints, ')')
        }
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is WonHintInfo -> false
        liveId != other.liveId -> false
        uid != other.uid -> false
        coins != other.coins -> false
        wonHintMsg != other.wonHintMsg -> false
        wonHints != other.wonHints -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = liveId?.hashCode() ?: 0
        result = 31 * result + (uid?.hashCode() ?: 0)
        // Coins enter the hash through Long.hashCode rather than being added raw like the Int
        // fields of the other models.
        result = 31 * result + coins.hashCode()
        result = 31 * result + (wonHintMsg?.hashCode() ?: 0)
        result = 31 * result + (wonHints?.hashCode() ?: 0)
        return result
    }
}
