/*
 * Holds a result code, a time value and a status string read from the JSON keys result, time and
 * status through Gson's SerializedName. Equality and hashing cover all three fields. toString
 * joins labels from StringTable.decodeString with each value and ends with ')'.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class ApiResponse {
    /**
     * Gson creates the object through the no-argument constructor, so -1 stays when the key is
     * missing.
     */
    @SerializedName("result")
    val result = -1

    @SerializedName("time")
    val time = 0

    @SerializedName("status")
    val status: String? = ""

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.decodeString("IcogOkpkok|gUvcvwu*tguwnv?"))
        sb.append(result).append(StringTable.decodeString(". vkog?"))
        sb.append(time).append(StringTable.decodeString(". uvcvwu?"))
        sb.append(status)
        sb.append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResponse) return false

        if (result != other.result) return false
        if (time != other.time) return false
        return status == other.status
    }

    override fun hashCode(): Int {
        var result1 = result
        result1 = 31 * result1 + time
        // A null status adds 0, which is also the hash of "". So null and "" hash alike even
        // though equals tells them apart.
        result1 = 31 * result1 + (status?.hashCode() ?: 0)
        return result1
    }
}
