/*
 * Carries a rank reward notification parsed by Gson: a uid, a rank, a pop id, a list of
 * CampaignReward and a link, with every reference field null by default. toString writes a decoded
 * prefix and then each field with an encoded label, closing with link and ')'. equals and hashCode
 * cover the same five fields in the same order.
 */
package app.live.cmd

import unnamed.StringHelper as StringAppender
import activity.MiscUtils
import app.crypto.MediaHelper
import app.text.AppendHelper
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.CampaignReward
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd

class RankRewardCmd : NotificationCmd() {
    /**
用户uid
     */
    @SerializedName("uid")
    val uid: String? = null
    /**
排名
     */
    @SerializedName("rank")
    val rank: Int = 0
    /**
弹窗的id
     */
    @SerializedName("pop_id")
    val popId: String? = null
    /**
奖励列表
     */
    @SerializedName("rewards")
    val rewards: List<CampaignReward>? = null
    /**
链接
     */
    @SerializedName("link")
    val link: String? = null



    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("EcorckipFkcnqiEof*wkf?"))
        MiscUtils.appendDecodedPair(builder, uid, ". tcpm?")
        AppendHelper.appendIntPair(builder, rank, ". rqrKf?")
        MiscUtils.appendDecodedPair(builder, popId, ". tgyctfu?")
        AppendHelper.appendListPair(builder, rewards, ". nkpm?")
        // Must stay the last call: it appends link and the closing ')' and returns the finished
        // text.
        return StringAppender.appendStringAndChar(builder, link, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankRewardCmd) return false
        if (uid != other.uid) return false
        if (rank != other.rank) return false
        if (popId != other.popId) return false
        if (rewards != other.rewards) return false
        if (link != other.link) return false
        return true
   }

    /**
     * Null fields add 0 and rank is added directly; with every field null or zero the result is 0.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + rank
        result = 31 * result + (popId?.hashCode() ?: 0)
        result = 31 * result + (rewards?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
   }
}
