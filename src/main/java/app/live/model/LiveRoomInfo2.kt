/*
 * Aggregates an IntimacyLevel, a RoomInfo2, a member count and a list of TaskInfo2 from the JSON
 * keys level_info, profile, room_member_cnt and task_list. Every field is read-only from Kotlin,
 * and Gson fills the values in by reflection. Equality and hashing cover all four fields and rely
 * on the nested types' own equals and hashCode.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class LiveRoomInfo2 {
    @SerializedName("level_info")
    val levelInfo: IntimacyLevel? = null

    @SerializedName("profile")
    val profile: RoomInfo2? = null

    /**
     * Stays 0 when the key is absent, which cannot be told apart from an empty room.
     */
    @SerializedName("room_member_cnt")
    val roomMemberCount: Int = 0

    /**
     * Both the list and its entries may be null. equals compares the list element by element and
     * in order.
     */
    @SerializedName("task_list")
    val taskList: List<TaskInfo2?>? = null

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.decodeString("HcpuEnwdWugtVcumKphq*ngxgnKphq?"))
        sb.append(levelInfo)
        sb.append(StringTable.decodeString(". rtqhkng?"))
        sb.append(profile)
        sb.append(StringTable.decodeString(". tqqoOgodgtEpv?"))
        sb.append(roomMemberCount).append(StringTable.decodeString(". vcumNkuv?"))
        sb.append(taskList)
        sb.append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveRoomInfo2) return false

        if (levelInfo != other.levelInfo) return false
        if (profile != other.profile) return false
        if (roomMemberCount != other.roomMemberCount) return false
        if (taskList != other.taskList) return false
        return true
    }

    override fun hashCode(): Int {
        // Worked example: with everything null or zero the hash is 0. A member count of 3 alone
        // gives 31 * 3 = 93, and the final list step multiplies that by 31 again, giving 2883.
        var result = levelInfo?.hashCode() ?: 0
        result = 31 * result + (profile?.hashCode() ?: 0)
        result = 31 * result + roomMemberCount
        result = 31 * result + (taskList?.hashCode() ?: 0)
        return result
    }
}
