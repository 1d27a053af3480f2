/*
 * Carries a live id and its ranked list of users as parsed from JSON. equals and hashCode pass the
 * list part to List equality, which compares elements in order, so the same users in a different
 * order are unequal.
 */
package app.live.model

import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.live.data.LiveConsumeCoinsRankUserInfo

class LiveConsumeRankResp {
    @SerializedName("live_id")
    private val liveId: String? = null
    @SerializedName("consume_rank_users")
    private val consumeRankUsers: List<LiveConsumeCoinsRankUserInfo>? = null

    fun getConsumeRankUsers(): List<LiveConsumeCoinsRankUserInfo>? {
        return this.consumeRankUsers
    }

    fun getLiveId(): String? {
        return this.liveId
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(MediaHelper.decodeText("EqpuwogEqkpuTcpmUkipcn*nkxgKf?"))
        MiscUtils.appendDecodedPair(sb, this.liveId, ". eqpuwogTcpmWugtu?")
        return MiscUtils.appendListChar(sb, this.consumeRankUsers, ')')
    }

    override fun hashCode(): Int {
        val resultString = hashCodeOrZero(this.liveId)
        val resultString2 = hashCodeOrZero(this.consumeRankUsers)
        return resultString * 31 + resultString2
    }

    /**
     * Takes Any? so one helper serves both the id string and the list.
     */
    private fun hashCodeOrZero(value: Any?): Int {
        return if (value == null) 0 else value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LiveConsumeRankResp) {
            return false
        }
        if (this.liveId != other.liveId) {
            return false
        }
        return this.consumeRankUsers == other.consumeRankUsers
    }
}
