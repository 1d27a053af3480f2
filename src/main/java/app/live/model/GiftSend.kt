/*
 * Holds one gift event as parsed from JSON: a sender, a list of target users, a background URL, a
 * RoomUser, a GiftInfo2 and a count. Every field is private. toGiftList is how callers turn the
 * event into per-target RoomBundle objects. equals and hashCode span all six fields, and nested
 * types are compared through their own equals.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class GiftSend {
    @SerializedName("send_user")
    private val sendUser: UserAvatarInfo? = null

    @SerializedName("target_users")
    private val targetUsers: List<UserAvatarInfo>? = null

    @SerializedName("background_url")
    private val backgroundUrl: String? = null

    @SerializedName("live_info")
    private val liveInfo: RoomUser? = null

    @SerializedName("gift_info")
    private val giftInfo: GiftInfo2? = null

    /**
     * Defaults to 0 when the key is absent, and is passed unchanged into every bundle.
     */
    @SerializedName("gift_cnt")
    private val giftCount = 0

    // One bundle per target user, all sharing the sender and gift data
    fun toGiftList(): List<RoomBundle> {
        // A null target list gives an empty result rather than null. The list order is kept, so
        // three targets give three bundles, each with the same sendUser, backgroundUrl, liveInfo,
        // giftInfo and giftCount, in the target order. The arguments are positional, so reordering
        // them would hand RoomBundle the wrong values.
        return targetUsers?.map { target ->
            RoomBundle(
                sendUser,
                target,
                backgroundUrl,
                liveInfo,
                giftInfo,
                giftCount
            )
        } ?: emptyList()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.decodeString("IkhvHnqcvDcppgtKphq*ugpfWugt?"))
        sb.append(sendUser)
        sb.append(StringTable.decodeString(". vctigvWugtu?"))
        sb.append(targetUsers).append(StringTable.decodeString(". dcemitqwpfWtn?"))
        sb.append(backgroundUrl).append(StringTable.decodeString(". nkxgKphq?"))
        sb.append(liveInfo).append(StringTable.decodeString(". ikhvKphq?"))
        sb.append(giftInfo).append(StringTable.decodeString(". ikhvEqwpv?"))
        sb.append(giftCount)
        sb.append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftSend) return false

        if (sendUser != other.sendUser) return false
        // The target lists are compared element by element and in order, so the same users listed
        // in a different order are not equal.
        if (targetUsers != other.targetUsers) return false
        if (backgroundUrl != other.backgroundUrl) return false
        if (liveInfo != other.liveInfo) return false
        if (giftInfo != other.giftInfo) return false
        return giftCount == other.giftCount
    }

    override fun hashCode(): Int {
        var result = sendUser?.hashCode() ?: 0
        result = 31 * result + (targetUsers?.hashCode() ?: 0)
        result = 31 * result + (backgroundUrl?.hashCode() ?: 0)
        result = 31 * result + (liveInfo?.hashCode() ?: 0)
        result = 31 * result + (giftInfo?.hashCode() ?: 0)
        result = 31 * result + giftCount
        return result
    }
}
