/*
 * Describes a room as parsed by Gson: its profile object, the viewer's follow status, the member
 * count and a list of badges. roomFollowStatus is the only var, so it can change after parsing.
 * Because isRoomFollowed reads it, a caller can flip the follow state locally without parsing
 * again.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class RoomProfile {
    @SerializedName("profile")
    val profile: RoomInfo2? = null
    @SerializedName("room_follow_status")
    var roomFollowStatus: Int = 0
    @SerializedName("room_member_cnt")
    val roomMemberCnt: Int = 0
    @SerializedName("privilege_desc")
    val privilegeDesc: List<Badge>? = null

    fun isRoomFollowed(): Boolean {
        // Only the code 2 counts as followed; 0, 1 or any other value reads as not followed.
        return roomFollowStatus == 2
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("TqqoRtqhkngKphq*rtqhkng?"))
        builder.append(profile)
        builder.append(StringTable.decode(". tqqoUvcvwu?"))
        builder.append(roomFollowStatus).append(StringTable.decode(". tqqoOgodgtEqwpv?"))
        builder.append(roomMemberCnt).append(StringTable.decode(". hcpuRtkxkngig?"))
        return builder.append(privilegeDesc).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomProfile) return false
        if (profile != other.profile) return false
        if (roomFollowStatus != other.roomFollowStatus) return false
        if (roomMemberCnt != other.roomMemberCnt) return false
        if (privilegeDesc != other.privilegeDesc) return false
        return true
    }

    /**
     * roomFollowStatus feeds the hash, so changing it after parsing changes hashCode.
     */
    override fun hashCode(): Int {
        var result = profile?.hashCode() ?: 0
        result = 31 * result + roomFollowStatus
        result = 31 * result + roomMemberCnt
        result = 31 * result + (privilegeDesc?.hashCode() ?: 0)
        return result
    }
}
