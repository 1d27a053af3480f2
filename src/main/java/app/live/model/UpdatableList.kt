/*
 * Gson model for a list of UserDetail3 entries plus show_update_at, which is kept as raw text and
 * not parsed. Equality and hashing compare the list element by element through List.equals and
 * List.hashCode.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class UpdatableList {
    @SerializedName(value = "list")
    val items: List<UserDetail3>? = null

    @SerializedName(value = "show_update_at")
    val showUpdateAt: String? = null
    /**
     * Each call decodes its two labels again through StringTable.MediaHelper before appending the
     * field values.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.MediaHelper.decodeText("TqqoCwfkgpegKphq*nkuv?"))
        sb.append(items)
        sb.append(StringTable.MediaHelper.decodeText(". ujqyWrfcvgCv?"))
        sb.append(showUpdateAt)
        sb.append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatableList) return false

        if (items != other.items) return false
        if (showUpdateAt != other.showUpdateAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items?.hashCode() ?: 0
        result = 31 * result + (showUpdateAt?.hashCode() ?: 0)
        return result
    }

}
