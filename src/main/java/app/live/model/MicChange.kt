/*
 * Describes a change to a mic slot: a change type and user id as strings, and a mic id, read from
 * the JSON keys change_type, change_uid and mic_id. The two strings are publicly mutable, while
 * micId is private. All three fields feed toString, equals and hashCode.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class MicChange {
    @SerializedName("change_type")
    var changeType: String? = ""

    @SerializedName("change_uid")
    var changeUid: String? = ""

    /**
     * A nullable Int that defaults to -1, so a missing key leaves -1 while an explicit JSON null
     * leaves null, and the two compare unequal.
     */
    @SerializedName("mic_id")
    private var micId: Int? = -1

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.decodeString("EjcpigGxgpv*ejcpigV{rg?"))
        sb.append(changeType).append(StringTable.decodeString(". ejcpigWkf?"))
        sb.append(changeUid).append(StringTable.decodeString(". ejcpigOkeKf?"))
        sb.append(micId)
        sb.append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MicChange) return false

        if (changeType != other.changeType) return false
        if (changeUid != other.changeUid) return false
        if (micId != other.micId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = changeType?.hashCode() ?: 0
        result = 31 * result + (changeUid?.hashCode() ?: 0)
        // A null micId adds 0, while the default -1 adds -1, so the two cases hash differently.
        result = 31 * result + (micId?.hashCode() ?: 0)
        return result
    }
}
