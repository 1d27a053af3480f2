/*
 * Identifies a user in a room by uid, live id and an integer room type, read from the JSON keys
 * uid, live_id and room_type. All fields are read-only from Kotlin. Equality and hashing cover the
 * three fields.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

class RoomUser {
    @SerializedName("uid")
    val uid: String? = null

    @SerializedName("live_id")
    val liveId: String? = null

    /**
     * Gson fills this in by reflection. It stays -1 when the key is missing.
     */
    @SerializedName("room_type")
    val roomType = -1

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.decodeString("IkhvHnqcvDcppgtNkxgKphq*wkf?"))
        sb.append(uid).append(StringTable.decodeString(". nkxgKf?"))
        sb.append(liveId).append(StringTable.decodeString(". tqqoV{rg?"))
        sb.append(roomType)
        sb.append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomUser) return false

        if (uid != other.uid) return false
        if (liveId != other.liveId) return false
        return roomType == other.roomType
    }

    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (liveId?.hashCode() ?: 0)
        // Worked example: uid and liveId null with roomType 2 give 31 * (31 * 0 + 0) + 2 = 2.
        result = 31 * result + roomType
        return result
    }
}
