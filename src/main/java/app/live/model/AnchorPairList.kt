/*
 * Gson-mapped holder for a ranked list and two anchor records. Equality and hashing cover all
 * three fields, so two parsed responses with the same content compare equal and hash alike.
 */
package app.live.model

import app.crypto.StringTable
import com.meldedor.videocall.lib_commons.model.live.PKTargetAnchorInfo
import com.google.gson.annotations.SerializedName

/**
 * Holds a ranked list of RankItem plus the two PK anchors (PKTargetAnchorInfo). Each of the three may be null
 * independently when its key is missing.
 */
class AnchorPairList {
    @SerializedName(value = "list")
    val anchors: List<RankItem>? = null

    @SerializedName(value = "slf_anchor")
    val selfAnchor: PKTargetAnchorInfo? = null

    @SerializedName(value = "target_anchor")
    val targetAnchor: PKTargetAnchorInfo? = null

    /**
     * Builds a one-line dump in which each field follows a label decoded at call time through
     * StringTable.MediaHelper. A null field prints as "null".
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.MediaHelper.decodeText("RMTcpmKphq*nkuv?"))
        sb.append(anchors)
        sb.append(StringTable.MediaHelper.decodeText(". ugnhCpejqt?"))
        sb.append(selfAnchor)
        sb.append(StringTable.MediaHelper.decodeText(". vctigvCpejqt?"))
        sb.append(targetAnchor)
        sb.append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnchorPairList) return false

        if (anchors != other.anchors) return false
        if (selfAnchor != other.selfAnchor) return false
        if (targetAnchor != other.targetAnchor) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so with all three fields null the fold gives (0*31+0)*31+0 =
        // 0.
        var result = anchors?.hashCode() ?: 0
        result = 31 * result + (selfAnchor?.hashCode() ?: 0)
        result = 31 * result + (targetAnchor?.hashCode() ?: 0)
        return result
    }

}
