/*
 * Carries a live session's applicant count and optional live id from JSON, with toString, equals
 * and hashCode built over exactly those two values.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class LiveApplicants {
    @SerializedName("applicant_cnt")
    val applicantCount: Int = 0 // applicant_cnt
    @SerializedName("live_id")
    val liveId: String? = ""

    override fun toString(): String {
        return buildString {
            append(
                StringTable.decrypt("Crrn{OkeTgfFqv*crrnkecpvEqwpv?"))
            append(applicantCount).append(
                StringTable.decrypt(". nkxgKf?"))
            append(liveId)
            append(')')
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is LiveApplicants) return false

        if (applicantCount != other.applicantCount) return false
        if (liveId != other.liveId) return false

        return true
    }

    /**
     * The count comes first, then the id's hash, or 0 when the id is null; for example, count 2
     * with liveId null gives 31 * 2 + 0 = 62.
     */
    override fun hashCode(): Int {
        var result = applicantCount
        result = 31 * result + (liveId?.hashCode() ?: 0)

        return result
    }
}
