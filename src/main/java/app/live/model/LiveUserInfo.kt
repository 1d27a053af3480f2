/*
 * Gson model for a user with a cash level, a display type and an optional nested LiveRoomInfo3.
 * toString writes the scalar fields through helpers and then hands off to the nested object.
 */
package app.live.model

import app.crypto.StringTable
import activity.MiscUtils
import com.google.gson.annotations.SerializedName
import text.AppendUtils

data class LiveUserInfo(
    @SerializedName("uid") val userId: String? = "",
    @SerializedName("nickname") val nickname: String? = "",
    @SerializedName("cash_level") val cashLevel: Int = 0,
    @SerializedName("display_type") val displayType: Int = 0,
    @SerializedName("live_info") val liveInfo: LiveRoomInfo3? = null
) {

    override fun toString(): String {
        // apply returns the builder itself rather than a String, so toString() is called
        // explicitly at the end.
        return StringBuilder().apply {
            append(StringTable.decodeText("NgxgnWritcfgKphq*wkf?"))
            MiscUtils.appendDecodedPair(this, userId, ". pkemPcog?")
            MiscUtils.appendDecodedPair(this, nickname, ". ecujNgxgn?")
            AppendUtils.appendInt(this, cashLevel, ". fkurnc{V{rg?")
            AppendUtils.appendInt(this, displayType, ". nkxgKphq?")
            // StringBuilder.append(Object) writes "null" when liveInfo is null, and
            // LiveRoomInfo3's own text otherwise.
            append(liveInfo).append(')')
        }.toString()
    }
}
