/*
 * Pairs a live id with an integer status parsed by Gson, and gives them value equality and a debug
 * string.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class LiveStatus {
    @SerializedName("live_id")
    val liveId: String? = null
    @SerializedName("status")
    val status: Int = 0

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("UwrgtYkpTqwpfUkipcn*nkxgKf?"))
        builder.append(liveId).append(StringTable.decode(". uvcvwu?"))
        return builder.append(status).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveStatus) return false
        if (liveId != other.liveId) return false
        return status == other.status
    }

    override fun hashCode(): Int {
        // Uses the same 31-multiplier scheme as the other models: a null liveId counts as 0, so a
        // default instance hashes to 0.
        return (liveId?.hashCode() ?: 0) * 31 + status
    }
}
