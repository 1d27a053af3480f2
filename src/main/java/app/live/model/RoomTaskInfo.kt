/*
 * Bundles a room profile with its task list and member count from JSON, compared and hashed by all
 * three fields.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class RoomTaskInfo {
    @SerializedName("profile")
    val profile: RoomInfo2? = null
    @SerializedName("task_list")
    val taskList: List<TaskInfo4>? = null
    @SerializedName("room_member_cnt")
    val roomMemberCnt: Int = 0

    /**
     * Labels are decoded from StringTable on every call; a null profile or taskList prints as
     * null, and a list prints its elements through the list's toString.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("TqqoQypgtVcumKphq*rtqhkng?"))
        builder.append(profile)
        builder.append(StringTable.decode(". vcumNkuv?"))
        builder.append(taskList).append(StringTable.decode(". eqwpv?"))
        return builder.append(roomMemberCnt).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomTaskInfo) return false
        if (profile != other.profile) return false
        if (taskList != other.taskList) return false
        return roomMemberCnt == other.roomMemberCnt
    }

    /**
     * A null profile or list adds 0, so an instance with no data hashes to 0.
     */
    override fun hashCode(): Int {
        var result = profile?.hashCode() ?: 0
        result = 31 * result + (taskList?.hashCode() ?: 0)
        result = 31 * result + roomMemberCnt
        return result
    }
}
