/*
 * Describes a party room as liveId, anchorUid and a room type, and toString prints it with decoded
 * labels. If a value is not given, the string defaults are empty and roomType defaults to -1.
 */
package com.meldedor.videocall.lib_commons.model.user

import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

data class PartyRoomStatusInfo(
    @SerializedName("live_id")
    val liveId: String? = "",
    @SerializedName("anchor_uid")
    val anchorUid: String? = "",
    @SerializedName("room_type")
    val roomType: Int = -1
) {
    override fun toString(): String {
        return buildString {
            append(MediaHelper.decodeText("Rctv{TqqoUvcvwuKphq*nkxgKf?"))
            append(liveId)
            append(MediaHelper.decodeText(". cpejqtWkf?"))
            append(anchorUid)
            append(MediaHelper.decodeText(". tqqoV{rg?"))
            append(roomType)
            append(')')
        }
    }
}
