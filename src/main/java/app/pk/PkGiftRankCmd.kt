/*
 * Carries two gift-rank lists in a notification command: one under the JSON key "me" and one under
 * "target", each holding PKRoomGiftRankInfo entries. Either list may be absent and stay null.
 * Equality goes through List.equals, so two commands match only when both lists hold equal entries
 * in the same order.
 */
package app.pk

import app.crypto.StringTable
import builders.StringBuilders
import app.util.Logger
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.live.PKRoomGiftRankInfo
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd

class PkGiftRankCmd : NotificationCmd() {

    @SerializedName("me")
    val meGiftRankList: List<PKRoomGiftRankInfo>? = null

    @SerializedName("target")
    val targetGiftRankList: List<PKRoomGiftRankInfo>? = null

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("RMTqqoEjcpigEqpvtkdwvkqpEof*ogTcpmNkuv?"))
        Logger.appendList(builder, meGiftRankList, ". vctigvTcpmNkuv?")
        return StringBuilders.finishWith(builder, targetGiftRankList, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkGiftRankCmd) return false
        if (meGiftRankList != other.meGiftRankList) return false
        return targetGiftRankList == other.targetGiftRankList
    }

    override fun hashCode(): Int {
        // A null list counts as 0, while an empty list hashes to 1 under the List.hashCode
        // contract. As a result, a null list and an empty list give different hashes and are also
        // unequal.
        var result = meGiftRankList?.hashCode() ?: 0
        result = 31 * result + (targetGiftRankList?.hashCode() ?: 0)
        return result
    }
}
