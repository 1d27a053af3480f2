/*
 * Holds a total count and a list of UserInfo3 entries from the JSON keys total and list. Both
 * fields are mutable. Equality and hashing combine them.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class ItemPage {
    @SerializedName("total")
    var total = 0

    /**
     * Both the list and its elements may be null. A null list hashes as 0, and null elements are
     * handled by List.hashCode.
     */
    @SerializedName("list")
    var list: List<UserInfo3?>? = null

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.decodeString("HcpuOgodgtuFcvc*vqvcn?"))
        sb.append(total).append(StringTable.decodeString(". nkuv?"))
        sb.append(list)
        sb.append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemPage) return false

        if (total != other.total) return false
        if (list != other.list) return false
        return true
    }

    override fun hashCode(): Int {
        // Worked example: total 2 and a null list give 31 * 2 + 0 = 62.
        var result = total
        result = 31 * result + (list?.hashCode() ?: 0)
        return result
    }
}
