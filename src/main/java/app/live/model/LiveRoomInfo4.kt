/*
 * Holds a live room's anchor uid, room type and live id as read from JSON through Gson field
 * names. Equality covers all three fields, and the text form is built with MediaHelper.decodeText
 * and the shared appender helpers.
 */
package app.live.model

import activity.MiscUtils
import app.crypto.MediaHelper
import app.util.Logger
import com.google.gson.annotations.SerializedName

class LiveRoomInfo4 {
    @SerializedName("anchor_uid")
    val anchorUid: String? = ""
    /**
     * Starts at 2, and that value stays when Gson fills an instance whose JSON lacks room_type.
     */
    @SerializedName("room_type")
    val roomType: Int = 2
    @SerializedName("live_id")
    val liveId: String? = ""

    override fun toString(): String {
        return buildString {
            append(MediaHelper.decodeText("TgeqoogpfRctv{TqqoKphq*cpejqtWkf?"))
            MiscUtils.appendDecodedPair(this, anchorUid, ". tqqoV{rg?")
            Logger.HashCombiner.appendIntDecoded(this, roomType, ". nkxgKf?")
            append(liveId).append(')')
        }
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is LiveRoomInfo4 -> false
        anchorUid != other.anchorUid -> false
        roomType != other.roomType -> false
        liveId != other.liveId -> false
        else -> true
    }

    override fun hashCode(): Int {
        // Null strings count as 0, so with both ids null and roomType 2 the result is 31 * 2 = 62.
        var result = anchorUid?.hashCode() ?: 0
        result = 31 * result + roomType
        result = 31 * result + (liveId?.hashCode() ?: 0)
        return result
    }
}
