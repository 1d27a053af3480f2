/*
 * Describes one match as nested data: mode, type and match-type codes, a start time and an end
 * timestamp, and anchor info for both the target and the local side. It is the c_info payload of
 * PkStateCmd, whose isPkConfirmed and hasActivePk read only cMatchType from it. All seven fields
 * take part in equals and hashCode, so two instances are equal only when every field matches.
 */
package app.pk

import app.crypto.StringTable
import app.util.Logger
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.live.PKTargetAnchorInfo

class PkMatchInfo {
    /**
     * cModel and cType are private, so of the three codes outside code sees only cMatchType. The
     * JSON key here is c_model, whereas PkMatchCmd uses c_mode.
     */
    @SerializedName("c_model")
    private val cModel = 1
    @SerializedName("c_type")
    private val cType = 0
    @SerializedName("c_match_type")
    val cMatchType = 0

    /**
     * Both times are plain Int values. Nothing in this class compares them with the clock;
     * PkStatus.remainingPkTime does that for its own end timestamp.
     */
    @SerializedName("start_time")
    val startTime = 0
    @SerializedName("end_timestamp")
    val endTimestamp = 0

    @SerializedName("target_anchor_info")
    val targetAnchorInfo: PKTargetAnchorInfo? = null

    @SerializedName("me_anchor_info")
    val meAnchorInfo: PKTargetAnchorInfo? = null

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("CpejqtRMOcvejTguwnv*eOqfgn?"))
        Logger.appendInt(builder, cModel, ". eV{rg?")
        Logger.appendInt(builder, cType, ". eOcvejV{rg?")
        Logger.appendInt(builder, cMatchType, ". uvctvVkog?")
        Logger.appendInt(builder, startTime, ". gpfVkoguvcor?")
        Logger.appendInt(builder, endTimestamp, ". vctigvCpejqtKphq?")
        return builder.append(targetAnchorInfo).append(StringTable.decode(". ugnhCpejqtKphq?"))
            .append(meAnchorInfo).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkMatchInfo) return false
        if (cModel != other.cModel) return false
        if (cType != other.cType) return false
        if (cMatchType != other.cMatchType) return false
        if (startTime != other.startTime) return false
        if (endTimestamp != other.endTimestamp) return false
        if (targetAnchorInfo != other.targetAnchorInfo) return false
        return meAnchorInfo == other.meAnchorInfo
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order. With every number at its initializer (cModel 1, all
        // others 0) and both anchors null, the result is 1 multiplied by 31 six times, which is
        // 887503681 and fits in an Int.
        var result = cModel
        result = 31 * result + cType
        result = 31 * result + cMatchType
        result = 31 * result + startTime
        result = 31 * result + endTimestamp
        result = 31 * result + (targetAnchorInfo?.hashCode() ?: 0)
        result = 31 * result + (meAnchorInfo?.hashCode() ?: 0)
        return result
    }
}
