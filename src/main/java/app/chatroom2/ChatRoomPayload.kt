/*
 * Holds a Gson-mapped room id and data string and gives them value semantics: equality and hashing
 * use both fields, and toString builds its text through helper calls.
 */
package app.chatroom2

import activity.MiscUtils
import com.google.gson.annotations.SerializedName
import app.crypto.MediaHelper
import unnamed.ImageCaptureHelper

class ChatRoomPayload {
    @SerializedName("room_id")
    private var roomId: String? = null
    @SerializedName("data")
    val payload: String? = null

    /** The id ChatRoomPresenter hands to PayloadService.load: the room id. */
    val id: String?
        get() = roomId

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("RdPkoFcvc*tqqoKf?"))
        MiscUtils.appendDecodedPair(builder, roomId, ". fcvc?")
        return ImageCaptureHelper.appendStringAndChar(builder, payload, ')')
    }

    /**
     * Two payloads are equal only when roomId and payload both match, with null matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatRoomPayload) return false
        if (roomId != other.roomId) return false
        if (payload != other.payload) return false
        return true
    }

    /**
     * Combines the same two fields as equals, with a null field counting as 0, so equal payloads
     * hash alike; with both fields null the result is 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = roomId?.hashCode() ?: 0
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }
}
