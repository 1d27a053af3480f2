/*
 * Status of a PK round as parsed by Gson: mode and type codes, the opponent's and own
 * PkPlayerInfo, a status code, remaining time and an end timestamp. The score getters and status
 * checks read these fields without changing them. equals, hashCode and toString all walk the same
 * seven fields in declaration order, and toString nests each PkPlayerInfo's own text.
 */
package app.live.feature

import app.login.HelperFunctions.appendIntAndChar
import app.crypto.decodeText as KILL_PROCESS_ACTION
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import app.util.Logger.HashCombiner

class PkStatusInfo : Serializable{
    @SerializedName("c_model")
    val cModel: Int = 1
    @SerializedName("c_type")
    val cType: Int = 0  // cType:0
    @SerializedName("target_info")
    val pkTargetInfo: PkPlayerInfo? = null
    @SerializedName("me_info")
    val selfInfo: PkPlayerInfo? = null
    @SerializedName("status")
    val status: Int = 1
    @SerializedName("remain_time")
    val remainTime: Int = 0
    @SerializedName("end_timestamp")
    val endTimestamp: Int = 0

    /**
     * Null when that side's info is missing, not 0, so callers must handle a missing score apart
     * from a zero one.
     */
    val pkTargetScore: Int? get() = pkTargetInfo?.score
    val selfScore: Int? get() = selfInfo?.score
    /**
     * Status 2 means running and 3 means settling; the default 1 matches neither.
     */
    val isPkRunning : Boolean get() = status == 2
    val isSettling : Boolean get() = status == 3

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PkStatusInfo) {
            return false
        }
        if (this.cModel != other.cModel) {
            return false
        }
        if (this.cType != other.cType) {
            return false
        }
        if (this.pkTargetInfo != other.pkTargetInfo) {
            return false
        }
        if (this.selfInfo != other.selfInfo) {
            return false
        }
        if (this.status != other.status) {
            return false
        }
        if (this.remainTime != other.remainTime) {
            return false
        }
        // The last field is compared directly, so its result is the answer.
        return this.endTimestamp == other.endTimestamp
    }

    override fun hashCode(): Int {
        // With every default (1, 0, null, null, 1, 0, 0) the steps give 31, 961, 29791, 923522,
        // 28629182 and then 887504642.
        return (((((this.cModel * 31 + this.cType) * 31 + this.pkTargetInfo.hashCode()) * 31 + this.selfInfo.hashCode()) * 31 + this.status) * 31 + this.remainTime) * 31 + this.endTimestamp
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(KILL_PROCESS_ACTION("RMKphq*eOqfgn?"))
        HashCombiner.appendInt(sb, this.cModel, ". eV{rg?")
        HashCombiner.appendInt(sb, this.cType, ". rmVctigvKphq?")
        sb.append(this.pkTargetInfo)
        sb.append(KILL_PROCESS_ACTION(". ugnhKphq?"))
        sb.append(this.selfInfo)
        sb.append(KILL_PROCESS_ACTION(". uvcvwu?"))
        HashCombiner.appendInt(sb, this.status, ". tgockpVkog?")
        HashCombiner.appendInt(sb, this.remainTime, ". gpfVkoguvcor?")
        return appendIntAndChar(sb, this.endTimestamp, ')')
    }

}
