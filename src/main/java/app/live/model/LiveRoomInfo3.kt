/*
 * Small Gson model that links a user id to a live id and a room type. It is nested in
 * LiveUserInfo.liveInfo and printed by that class's toString.
 */
package app.live.model

import app.crypto.StringTable
import activity.MiscUtils
import app.login.MathUtils
import com.google.gson.annotations.SerializedName

/**
 * roomType falls back to -1, not 0, when its key is missing, because every parameter has a default
 * and Gson uses the generated no-argument constructor.
 */
data class LiveRoomInfo3(@SerializedName("uid") val userId: String? = null,
                         @SerializedName("live_id") val liveId: String? = null,
                         @SerializedName("room_type") val roomType: Int = -1) {

    override fun toString(): String {
        return StringBuilder().run {
            append(StringTable.decodeText("NgxgnWritcfgNkxgKphq*wkf?"))
            MiscUtils.appendDecodedPair(this, userId, ". nkxgKf?")
            MiscUtils.appendDecodedPair(this, liveId, ". tqqoV{rg?")
            MathUtils.appendIntAndChar(this, roomType, ')')
        }
    }
}
