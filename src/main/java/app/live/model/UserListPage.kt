/*
 * One page of users from JSON: the "list" key maps to items, and "self" to a separate
 * UserSummary2. Both compare by value, so two pages are equal only when the lists match element by
 * element in order and the self entries are equal.
 */
package app.live.model

import app.crypto.MediaHelper
import app.format.HashCombiner
import com.google.gson.annotations.SerializedName

class UserListPage {
    /**
     * The field name differs from the JSON key, and Gson finds "list" through the annotation, so
     * renaming the field is harmless but changing the annotation value is not.
     */
    @SerializedName("list")
    private val items: List<UserInfo4>? = null
    @SerializedName("self")
    private val self: UserSummary2? = null

    fun getItems(): List<UserInfo4>? {
        return this.items
    }

    fun getSelf(): UserSummary2? {
        return this.self
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(MediaHelper.decodeText("HcpuTcpmKphq*nkuv?"))
        HashCombiner.appendListField(sb, this.items, ". ugnh?")
        sb.append(this.self)
        sb.append(')')
        return sb.toString()
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 while an empty list hashes to 1, and equals keeps them apart as
        // well.
        val result = if (this.items == null) 0 else this.items.hashCode()
        return result * 31 + (if (this.self == null) 0 else this.self.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UserListPage) {
            return false
        }
        if (this.items != other.items) {
            return false
        }
        return this.self == other.self
    }
}
