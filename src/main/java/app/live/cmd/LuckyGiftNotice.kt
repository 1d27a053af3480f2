/*
 * Carries the result of a lucky gift in a live session, read from JSON: the gift, the live and
 * anchor ids, a UserProfile, and the won multiplier and coins. giftId and the raw multiplier and
 * coin fields are private, and the multiplier leaves the class only through
 * getLuckyGiftWonMultiplier. equals compares all nine fields and hashCode mixes the same nine,
 * with userInfo handled by UserProfile's own equals and hashCode.
 */
package app.live.cmd

import activity.DebugLogger
import app.crypto.StringTable
import app.login.MathUtils
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd
import format.IntAppender

class LuckyGiftNotice : NotificationCmd() {
    @SerializedName("gift_id") private val giftId: String? = ""
    @SerializedName("gift_icon_url") val giftIconUrl: String? = ""
    @SerializedName("live_id") val liveId: String? = ""
    @SerializedName("anchor_uid") val anchorUid: String? = ""
    @SerializedName("user_info") val userInfo: UserProfile? = null
    @SerializedName("lucky_gift_won_mul") private val luckyGiftWonMul: Int = 0
    @SerializedName("lucky_gift_won_mul_show") private val luckyGiftWonMulShow: Int = 0
    /**
     * This raw coin count appears only in toString, equals and hashCode; displayLuckyGiftWonCoins
     * is the one outside code can read.
     */
    @SerializedName("lucky_gift_won_coins") private val luckyGiftWonCoins: Int = 0
    @SerializedName("display_lucky_gift_won_coins") val displayLuckyGiftWonCoins: Int = 0

    /**
     * Prefers the scaled value: a positive luckyGiftWonMulShow is divided by 10000, so 25000 gives
     * 2.5. When it is 0 or negative, the raw luckyGiftWonMul is returned as a float, so 3 gives
     * 3.0.
     */
    fun getLuckyGiftWonMultiplier(): Float = if (luckyGiftWonMulShow > 0)
        (luckyGiftWonMulShow / 10000.0F) else luckyGiftWonMul.toFloat()

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.decode("Nwem{IkhvHnqcvEof*ikhvKf?"))
        DebugLogger.appendWithLabel(sb, giftId, ". ikhvKeqpWtn?")
        DebugLogger.appendWithLabel(sb, giftIconUrl, ". nkxgKf?")
        DebugLogger.appendWithLabel(sb, liveId, ". cpejqtWkf?")
        DebugLogger.appendWithLabel(sb, anchorUid, ". wugtKphq?")
        // userInfo is appended directly, so a null profile prints as null and a present one
        // inserts UserProfile's toString output.
        sb.append(userInfo)
        sb.append(StringTable.decode(". nwem{IkhvYqpOwn?"))
        IntAppender.appendInt(sb, luckyGiftWonMul, ". nwem{IkhvYqpOwnUjqy?")
        IntAppender.appendInt(sb, luckyGiftWonMulShow, ". nwem{IkhvYqpEqkpu?")
        IntAppender.appendInt(sb, luckyGiftWonCoins, ". fkurnc{Nwem{IkhvYqpEqkpu?")
        return MathUtils.appendAndClose(sb, displayLuckyGiftWonCoins, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckyGiftNotice) return false
        if (giftId != other.giftId) return false
        if (giftIconUrl != other.giftIconUrl) return false
        if (liveId != other.liveId) return false
        if (anchorUid != other.anchorUid) return false
        if (userInfo != other.userInfo) return false
        if (luckyGiftWonMul != other.luckyGiftWonMul) return false
        if (luckyGiftWonMulShow != other.luckyGiftWonMulShow) return false
        if (luckyGiftWonCoins != other.luckyGiftWonCoins) return false
        if (displayLuckyGiftWonCoins != other.displayLuckyGiftWonCoins) return false
        return true
    }

    override fun hashCode(): Int {
        var result = giftId?.hashCode() ?: 0
        result = 31 * result + (giftIconUrl?.hashCode() ?: 0)
        result = 31 * result + (liveId?.hashCode() ?: 0)
        result = 31 * result + (anchorUid?.hashCode() ?: 0)
        result = 31 * result + (userInfo?.hashCode() ?: 0)
        result = 31 * result + luckyGiftWonMul
        result = 31 * result + luckyGiftWonMulShow
        result = 31 * result + luckyGiftWonCoins
        result = 31 * result + displayLuckyGiftWonCoins
        return result
    }
}
