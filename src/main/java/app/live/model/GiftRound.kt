/*
 * Holds one gift round read from JSON: a gift id, its icon URL, a round id, a finish time kept as
 * a string, and a list of avatar URLs. Properties have private setters, so code outside the class
 * can only read them, and values arrive through the @SerializedName keys. toString, equals and
 * hashCode all walk the same five properties in the same order.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class GiftRound {
    @SerializedName("gift_id")
    var giftId: String = ""
        private set

    @SerializedName("gift_icon_url")
    var giftIconUrl: String = ""
        private set

    @SerializedName("rounds_id")
    var roundsId: String = ""
        private set

    @SerializedName("finish_time")
    var finishTime: String = ""
        private set

    /**
     * Starts as an empty list, and equals compares it by content and element order through List
     * equality.
     */
    @SerializedName("avatar_urls")
    var avatarUrls: List<String> = ArrayList()
        private set

    override fun toString(): String {
        return buildString {
            append(
                StringTable.decrypt("YkujIkhvCpejqtTgeqtfOqfgn*ikhvKf?"))
            append(giftId).append(
                StringTable.decrypt(". ikhvKeqpWtn?"))
            append(giftIconUrl).append(
                StringTable.decrypt(". tqwpfuKf?"))
            append(roundsId).append(
                StringTable.decrypt(". hkpkujVkog?"))
            append(finishTime).append(
                StringTable.decrypt(". cxcvctWtnu?"))
            append(avatarUrls)
            append(')')
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is GiftRound) return false

        if (giftId != other.giftId) return false
        if (giftIconUrl != other.giftIconUrl) return false
        if (roundsId != other.roundsId) return false
        if (finishTime != other.finishTime) return false
        if (avatarUrls != other.avatarUrls) return false

        return true
    }

    /**
     * Seeds with giftId's hash and folds in each later property as 31 * result + hash, so two
     * equal rounds always get the same value.
     */
    override fun hashCode(): Int {
        var result = giftId.hashCode()
        result = 31 * result + giftIconUrl.hashCode()
        result = 31 * result + roundsId.hashCode()
        result = 31 * result + finishTime.hashCode()
        result = 31 * result + avatarUrls.hashCode()

        return result
    }
}
