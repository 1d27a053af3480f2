/*
 * Ranking notification for a live room: Gson fills ten fields from the @SerializedName keys, six
 * of them private so they surface only through toString; equals and hashCode walk all ten in one
 * fixed order.
 */
package app.live.cmd

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd
import textbuild.BuilderUtil
import strings.StringDecoder
import textformat.NumberAppender

/**
 * Live rank cmd
 *
 */
class LiveRankCmd : NotificationCmd() {

    @SerializedName("room_id")
    private val roomId: String? = null

    @SerializedName("live_id")
    private val liveId: String? = null

    @SerializedName("rank_uid")
    private val rankUid: String? = null

    /**
     * Rank uids
     */
    @SerializedName("rank_uids")
    val rankUids: String? = ""

    /**
     * Weekly uids
     *
     * 每周的用户
     */
    @SerializedName("weekly_uids")
    val weeklyUids: String? = ""

    @SerializedName("rank_type")
    private val rankType: String? = null

    @SerializedName("rank")
    private val rank: Int = 0

    /**
     * Msg type
     */
    @SerializedName("msg_type")
    val msgType: Int = 0

    /**
     * Unlike rank this is nullable, so toString prints a null here as the text null and hashCode
     * counts it as 0.
     */
    @SerializedName("daily_coins")
    private val dailyCoins: Int? = null

    /**
     * Display daily coins
     */
    @SerializedName("display_daily_coins")
    val displayDailyCoins: Int? = null
    override fun toString(): String {
        val builder = StringBuilder()
        // The prefix and every field label are stored encoded and decoded before use; string
        // fields go through BuilderUtil.appendField and Int fields through
        // NumberAppender.appendIntField.
        builder.append(StringDecoder.decode("TghtgujTcpmEof*tqqoKf?"))
        BuilderUtil.appendField(builder, roomId, ". nkxgKf?")
        BuilderUtil.appendField(builder, liveId, ". tcpmWkf?")
        BuilderUtil.appendField(builder, rankUid, ". tcpmWkfu?")
        BuilderUtil.appendField(builder, rankUids, ". yggmn{Wkfu?")
        BuilderUtil.appendField(builder, weeklyUids, ". tcpmV{rg?")
        BuilderUtil.appendField(builder, rankType, ". tcpm?")
        NumberAppender.appendIntField(builder, rank, ". ouiV{rg?")
        NumberAppender.appendIntField(builder, msgType, ". fckn{Eqkpu?")
        // The two coin counts bypass the helpers and are appended directly, with a decoded label
        // between them and ')' closing the text.
        return builder.append(dailyCoins)
            .append(StringDecoder.decode(". fkurnc{Fckn{Eqkpu?"))
            .append(displayDailyCoins)
            .append(')')
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveRankCmd) return false
        if (roomId != other.roomId) return false
        if (liveId != other.liveId) return false
        if (rankUid != other.rankUid) return false
        if (rankUids != other.rankUids) return false
        if (weeklyUids != other.weeklyUids) return false
        if (rankType != other.rankType) return false
        // Primitive Ints compare by value; the boxed coin counts below also compare by value
        // because != calls equals.
        if (rank != other.rank) return false
        if (msgType != other.msgType) return false
        if (dailyCoins != other.dailyCoins) return false
        if (displayDailyCoins != other.displayDailyCoins) return false
        return true
    }

    override fun hashCode(): Int {
        var result = roomId?.hashCode() ?: 0
        result = 31 * result + (liveId?.hashCode() ?: 0)
        result = 31 * result + (rankUid?.hashCode() ?: 0)
        result = 31 * result + (rankUids?.hashCode() ?: 0)
        result = 31 * result + (weeklyUids?.hashCode() ?: 0)
        result = 31 * result + (rankType?.hashCode() ?: 0)
        // Example: with every string null or empty, rank 2, msgType 0 and both coin counts null,
        // the first six fields leave 0, then the result becomes 2, 62, 1922 and 59582; larger
        // values wrap on Int overflow.
        result = 31 * result + rank
        result = 31 * result + msgType
        result = 31 * result + (dailyCoins?.hashCode() ?: 0)
        result = 31 * result + (displayDailyCoins?.hashCode() ?: 0)
        return result
    }

}
