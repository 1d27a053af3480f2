/*
 * Holds one rank row read by Gson: a live id, user id, integer rank, coin total and update value,
 * each defaulting to null or 0 when its key is absent. toString prints all five in one line.
 */
package app.live.model

import app.crypto.StringTable
import activity.DebugLogger
import activity.MiscUtils
import com.google.gson.annotations.SerializedName
import text.AppendUtils
import unnamed.BuilderUtils

data class LiveRankItem(
        @SerializedName("live_id") val liveId: String? = null,
        @SerializedName("uid") val userId: String? = null,
        @SerializedName("rank") val rank: Int = 0,
        @SerializedName("coins_cost") val coinsCost: Long = 0,
        @SerializedName("update_at") val updateAt: Long = 0
        ) {

    override fun toString(): String {
        // Uses the same builder chain as the other models, with int and long helpers for the
        // numeric fields. run returns the String from the final helper.
        return StringBuilder().run {
            append(StringTable.decodeText("IqnfTcpmWrfcvgUkipcn*nkxgKf?"))
            MiscUtils.appendDecodedPair(this, liveId, ". wkf?")
            MiscUtils.appendDecodedPair(this, userId, ". tcpm?")
            AppendUtils.appendInt(this, rank, ". eqkpuEquv?")
            DebugLogger.appendLong(this, coinsCost, ". wrfcvgCv?")
            BuilderUtils.appendLongAndChar(this, updateAt, ')')

        }

    }
}
