/*
 * Carries a live id, a room background and its animated variant as nullable strings filled by
 * Gson. equals and hashCode compare all three fields in the same order, and toString joins them
 * through decodeText and MiscUtils.appendDecodedPair.
 */
package app.live.model

import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

class RoomBackgroundInfo {
    @SerializedName("live_id")
    val liveId: String? = null

    @SerializedName("room_background")
    val roomBackground: String? = null

    @SerializedName("room_background_anim")
    val roomBackgroundAnim: String? = null

    override fun toString(): String {
        return buildString {
            append(MediaHelper.decodeText("TqqoDcemitqwpfKphq*nkxgKf?"))
            MiscUtils.appendDecodedPair(this, liveId, ". tqqoDcemitqwpf?")
            MiscUtils.appendDecodedPair(this, roomBackground, ". tqqoDcemitqwpfCpko?")
            append(roomBackgroundAnim).append(')')
        }
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is RoomBackgroundInfo -> false
        liveId != other.liveId -> false
        roomBackground != other.roomBackground -> false
        roomBackgroundAnim != other.roomBackgroundAnim -> false
        else -> true
    }

    override fun hashCode(): Int {
        // With only roomBackground set, to a string of hash h, the result is h after the second
        // step and 31 * h at the end.
        var result = liveId?.hashCode() ?: 0
        result = 31 * result + (roomBackground?.hashCode() ?: 0)
        result = 31 * result + (roomBackgroundAnim?.hashCode() ?: 0)
        return result
    }
}
