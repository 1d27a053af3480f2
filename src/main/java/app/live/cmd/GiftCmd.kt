/*
 * Holds a gift notification that Gson fills from the JSON keys named in each @SerializedName.
 * toString writes a decoded prefix into one StringBuilder, then passes the fields in declaration
 * order, each with an encoded label, to append helpers; the last helper closes the text with ')'
 * and returns it. equals and hashCode use the same thirteen fields, so any two equal instances
 * hash alike. All fields are vals, so an instance keeps whatever the parser set.
 */
package app.live.cmd

import activity.CommonHelper
import activity.MiscUtils
import app.crypto.MediaHelper
import app.text.AppendHelper
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd

/**
 * A key missing from the JSON keeps its default ("", 0, false or an empty list), while an explicit
 * JSON null can still set a reference field to null, which is why those types are nullable.
 */
class GiftCmd : NotificationCmd() {
    /**
用户uid
     */
    @SerializedName("uid")
    private val uid: String? = ""
    /**
礼物id
     */
    @SerializedName("gift_id")
    val giftId: String? = ""
    /**
礼物图标
     */
    @SerializedName("gift_icon")
    val giftIcon: String? = ""
    /**
礼物类型
     */
    @SerializedName("gift_type")
    val giftType: String? = ""
    /**
礼物名称
     */
    @SerializedName("gift_name")
    val giftName: String? = ""
    /**
礼物显示的点数
     */
    @SerializedName("gift_display_coins")
    val giftDisplayCoins: Int = 0
    /**
礼物的数量档次
     */
    @SerializedName("gift_cnt_gear")
    val giftCntGear: List<ItemCountCmd>? = mutableListOf()
    /**
游戏id
     */
    @SerializedName("game_id")
    val gameId: String? = ""
    /**
结果图标地址列表
     */
    @SerializedName("result_icon_url")
    val resultIconUrl: List<String>? = mutableListOf()
    /**
奖励
     */
    @SerializedName("reward")
    val reward: Int = 0
    /**
倒计时
     */
    @SerializedName("count_down")
    val countDown: Int = 0
    /**
弹窗内的文本
     */
    @SerializedName("tip")
    val tip: String? = ""
    /**
是否小弹窗
     */
    @SerializedName("small_pop_window")
    val smallPopWindow: Boolean = false



    /**
     * Every helper appends to the same builder, so the output order follows the call order;
     * appendBoolChar must stay last because it adds smallPopWindow and ')' and returns the
     * finished string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("IcogYkpUjctgIkhvEof*wkf?"))
        MiscUtils.appendDecodedPair(builder, uid, ". ikhvKf?")
        MiscUtils.appendDecodedPair(builder, giftId, ". ikhvKeqp?")
        MiscUtils.appendDecodedPair(builder, giftIcon, ". ikhvV{rg?")
        MiscUtils.appendDecodedPair(builder, giftType, ". ikhvPcog?")
        MiscUtils.appendDecodedPair(builder, giftName, ". ikhvFkurnc{Eqkpu?")
        AppendHelper.appendIntPair(builder, giftDisplayCoins, ". ikhvCoqwpvNkuv?")
        AppendHelper.appendListPair(builder, giftCntGear, ". icogKf?")
        MiscUtils.appendDecodedPair(builder, gameId, ". tguwnvKeqpWtnNkuv?")
        AppendHelper.appendListPair(builder, resultIconUrl, ". tgyctf?")
        AppendHelper.appendIntPair(builder, reward, ". eqwpvFqyp?")
        AppendHelper.appendIntPair(builder, countDown, ". ikhvYqpVkr?")
        MiscUtils.appendDecodedPair(builder, tip, ". kuUjqyUocnnFkcnqi?")
        return CommonHelper.appendBoolChar(builder, smallPopWindow, ')')
    }

    /**
     * Any mismatch returns false at once; lists match only when they hold equal elements in the
     * same order, and a null field matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCmd) return false
        if (uid != other.uid) return false
        if (giftId != other.giftId) return false
        if (giftIcon != other.giftIcon) return false
        if (giftType != other.giftType) return false
        if (giftName != other.giftName) return false
        if (giftDisplayCoins != other.giftDisplayCoins) return false
        if (giftCntGear != other.giftCntGear) return false
        if (gameId != other.gameId) return false
        if (resultIconUrl != other.resultIconUrl) return false
        if (reward != other.reward) return false
        if (countDown != other.countDown) return false
        if (tip != other.tip) return false
        if (smallPopWindow != other.smallPopWindow) return false
        return true
   }

    /**
     * Folds the fields as result = 31 * result + part, with null giving 0, Int fields added as is
     * and the Boolean as 1 or 0. Example: a default instance (empty strings hash 0, empty lists 1)
     * gives 1 after giftCntGear, then 31, 962, 29822, 924482, 28658942 and finally 888427202;
     * larger values wrap around Int overflow silently.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (giftId?.hashCode() ?: 0)
        result = 31 * result + (giftIcon?.hashCode() ?: 0)
        result = 31 * result + (giftType?.hashCode() ?: 0)
        result = 31 * result + (giftName?.hashCode() ?: 0)
        result = 31 * result + giftDisplayCoins
        result = 31 * result + (giftCntGear?.hashCode() ?: 0)
        result = 31 * result + (gameId?.hashCode() ?: 0)
        result = 31 * result + (resultIconUrl?.hashCode() ?: 0)
        result = 31 * result + reward
        result = 31 * result + countDown
        result = 31 * result + (tip?.hashCode() ?: 0)
        result = 31 * result + if (smallPopWindow) 1 else 0
        return result
   }
}
