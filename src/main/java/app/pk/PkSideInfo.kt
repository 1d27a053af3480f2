/*
 * Holds one side's outcome in a match: a score, a win value and the anchor's uid, as read from the
 * me or target entry of PkPlayers. The score is private and appears only in toString, equals and
 * hashCode. The win value is public and is what PkRoomInfoCmd's getters return.
 */
package app.pk

import app.crypto.StringTable
import unnamed.ImageCaptureHelper
import app.util.Logger
import com.google.gson.annotations.SerializedName

class PkSideInfo {
    @SerializedName("score")
    private val score: Int = 1
    @SerializedName("win")
    val win: Int = 1
    @SerializedName("anchor_uid")
    val anchorUid: String? = null

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("RMTguwnv*ueqtg?"))
        Logger.appendInt(builder, score, ". ykp?")
        Logger.appendInt(builder, win, ". cpejqtWkf?")
        return ImageCaptureHelper.finishString(builder, anchorUid, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkSideInfo) return false
        if (score != other.score) return false
        if (win != other.win) return false
        return anchorUid == other.anchorUid
    }

    override fun hashCode(): Int {
        // Score and win both start at 1 in their initializers, so an instance with no uid hashes
        // to 31 × (31 × 1 + 1) = 992.
        var result = score
        result = 31 * result + win
        result = 31 * result + (anchorUid?.hashCode() ?: 0)
        return result
    }
}
