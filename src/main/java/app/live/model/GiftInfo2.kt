/*
 * Maps the JSON keys id, gift_name and icon_url onto an Int and two nullable strings. Only iconUrl
 * is readable from outside. The private id and giftName still count in toString, equals and
 * hashCode.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class GiftInfo2 {
    @SerializedName("id")
    private val id = 0

    @SerializedName("gift_name")
    private val giftName: String? = null

    @SerializedName("icon_url")
    val iconUrl: String? = null

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.decodeString("IkhvHnqcvDcppgtIkhvKphq*kf?"))
        sb.append(id).append(StringTable.decodeString(". ikhvPcog?"))
        sb.append(giftName).append(StringTable.decodeString(". keqpWtn?"))
        sb.append(iconUrl)
        sb.append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftInfo2) return false

        if (id != other.id) return false
        if (giftName != other.giftName) return false
        return iconUrl == other.iconUrl
    }

    override fun hashCode(): Int {
        // The hash starts from the integer id, so with both strings null the hash is 31 * 31 * id.
        var result = id
        result = 31 * result + (giftName?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        return result
    }
}
