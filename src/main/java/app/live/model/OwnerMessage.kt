/*
 * Holds an optional owner summary and message text parsed from JSON, and compares and hashes by
 * both.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class OwnerMessage {
    @SerializedName("owner_info")
    val ownerInfo: UserSummary? = null
    @SerializedName("msg")
    val msg: String? = null

    /**
     * Uses one chained builder; a null ownerInfo or msg is appended as the text null rather than
     * skipped.
     */
    override fun toString(): String {
        return StringBuilder()
            .append(StringTable.decode("TqqoYgneqogKphq*qypgtKphq?"))
            .append(ownerInfo)
            .append(StringTable.decode(". oui?"))
            .append(msg)
            .append(')')
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OwnerMessage) return false
        if (ownerInfo != other.ownerInfo) return false
        if (msg != other.msg) return false
        return true
    }

    /**
     * Two nulls hash to 0 and compare equal, matching equals.
     */
    override fun hashCode(): Int {
        var result = ownerInfo?.hashCode() ?: 0
        result = 31 * result + (msg?.hashCode() ?: 0)
        return result
    }
}
