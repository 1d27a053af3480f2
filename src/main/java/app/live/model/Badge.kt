/*
 * Maps the JSON keys icon and desc onto two nullable strings. equals and hashCode compare both
 * fields by value. toString puts a StringTable-decoded label before each field.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class Badge {
    @SerializedName("icon")
    val icon: String? = null

    @SerializedName("desc")
    val desc: String? = null

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.decodeString("HcpuEnwdRtkxkngigu*keqp?"))
        sb.append(icon).append(StringTable.decodeString(". pcog?"))
        sb.append(desc)
        sb.append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Badge) return false

        if (icon != other.icon) return false
        if (desc != other.desc) return false
        return true
    }

    override fun hashCode(): Int {
        // Worked example: with icon and desc both null, the hash is 31 * 0 + 0 = 0.
        var result = icon?.hashCode() ?: 0
        result = 31 * result + (desc?.hashCode() ?: 0)
        return result
    }
}
