/*
 * Holds the live status of a match, sent as the c_info of PkRoomInfoCmd: mode, type and end-type
 * codes, a rest time, an end timestamp and the per-side result. remainingPkTime is the one method
 * with logic. It turns the end timestamp into seconds left by comparing it with the device clock
 * corrected by the server offset kept in CallClientState. It then logs the figures and caps the
 * answer by pkRestTime.
 */
package app.pk

import app.crypto.StringTable
import app.monitor.CallClientState
import app.ui4.AppLogs
import app.util.Logger
import com.google.gson.annotations.SerializedName
import kotlin.math.min

class PkStatus {
    @SerializedName("c_model")
    private val cModel = 1
    @SerializedName("c_type")
    private val cType = 0
    @SerializedName("end_type")
    private val endType = 0

    /**
     * pk还剩余的时长
     */
    @SerializedName("pk_rest_time")
    private val pkRestTime = 0

    @SerializedName("end_timestamp")
    private val endTimestamp = 0

    @SerializedName("pk_result")
    val pkResult: PkPlayers? = null

    /**
     * Remaining seconds up to the end timestamp, using the server time offset, capped by pkRestTime.
     */
    fun remainingPkTime(): Int {
        // An end timestamp of 0 or less is treated as absent, so the rest time is returned
        // unchanged and nothing is logged.
        if (endTimestamp <= 0) {
            return pkRestTime
        }
        val currentTime = System.currentTimeMillis()
        val offset = CallClientState.serverTimeOffset
        // Adding the offset before dividing converts local milliseconds into server time in
        // seconds, the unit this code compares endTimestamp against. For example, a clock of
        // 1,000,000,500 ms with offset 500 gives 1,000,001 s.
        val currentTimestamp = (currentTime + offset) / 1000
        // With endTimestamp 1,000,031 and the time above, the difference is 30, and a pkRestTime
        // of 25 makes the method return 25. Once the end has passed the difference is negative,
        // and min keeps it negative.
        val remainingTime = (endTimestamp - currentTimestamp).toInt()
        val tag = StringTable.decode("RMTqqoVkog")
        val builder = StringBuilder()
        builder.append(StringTable.decode("RMTqqoGpf igvTgcnEqwpvfqyp rmTguvVkog?"))
        Logger.appendInt(builder, pkRestTime, " gpfVkoguvcor?")
        // Logs the rest time, end timestamp, computed difference and current offset under one tag
        // on every call that reaches this point. The offset is read from CallClientState again
        // here, so the logged value can differ from the one used above.
        AppLogs.logDebug(
            tag,
            builder.append(endTimestamp).append(StringTable.decode(" fkhh?")).append(remainingTime)
                .append(StringTable.decode(" hkzVkog?")).append(CallClientState.serverTimeOffset).toString()
        )
        return min(remainingTime, pkRestTime)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("RMTqqoGpf*eOqfgn?"))
        Logger.appendInt(builder, cModel, ". eV{rg?")
        Logger.appendInt(builder, cType, ". gpfV{rg?")
        Logger.appendInt(builder, endType, ". rmTguvVkog?")
        Logger.appendInt(builder, pkRestTime, ". gpfVkoguvcor?")
        Logger.appendInt(builder, endTimestamp, ". rmTguwnv?")
        return builder.append(pkResult).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkStatus) return false
        if (cModel != other.cModel) return false
        if (cType != other.cType) return false
        if (endType != other.endType) return false
        if (pkRestTime != other.pkRestTime) return false
        if (endTimestamp != other.endTimestamp) return false
        return pkResult == other.pkResult
    }

    override fun hashCode(): Int {
        var result = cModel
        result = 31 * result + cType
        result = 31 * result + endType
        result = 31 * result + pkRestTime
        result = 31 * result + endTimestamp
        result = 31 * result + (pkResult?.hashCode() ?: 0)
        return result
    }
}
