/*
 * Reports a match state as a result code plus an optional PkMatchInfo. Both properties have
 * private setters, so outside code can only read them. The predicates treat result 1 as ongoing
 * and 3 as finished, and a confirmed match needs result 1 together with match type 1.
 */
package app.pk

import app.crypto.StringTable
import app.util.Logger
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd

class PkStateCmd : NotificationCmd() {
    @SerializedName("c_info")
    var cInfo: PkMatchInfo? = null
        private set
    @SerializedName("result")
    var result: Int = 1
        private set

    fun isOngoing() = result == 1

    fun isFinished() = result == 3


    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("CpejqtRMOcvejTguwnvEof*tguwnv?"))
        Logger.appendInt(builder, result, ". eKphq?")
        return builder.append(cInfo).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkStateCmd) return false
        if (result != other.result) return false
        return cInfo == other.cInfo
    }

    override fun hashCode(): Int {
        var result1 = result
        result1 = 31 * result1 + (cInfo?.hashCode() ?: 0)
        return result1
    }

    fun isPkConfirmed(): Boolean = result == 1 && cInfo?.cMatchType == 1

    /**
     * Ignores result, so it is true for match type 1 even while isFinished is true. A missing
     * cInfo gives null, which does not equal 1, so the answer is false.
     */
    fun hasActivePk(): Boolean = cInfo?.cMatchType == 1

}
