/*
 * Gson model that joins a user id, nickname and avatar URL with a BagResItem frame object. All
 * four values are nullable and null by default.
 */
package app.live.model

import app.crypto.StringTable
import activity.MiscUtils
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.bag.BagResItem

data class UserAvatarInfo(
        @SerializedName("uid") val userId: String? = null,
        @SerializedName("nickname") val nickname: String? = null,
        @SerializedName("avatar_url") val avatarUrl: String? = null,
        @SerializedName("avatar_frame") val avatarFrame: BagResItem? = null

) {

    override fun toString(): String {
        return StringBuilder().apply {
            append(StringTable.decodeText("IkhvHnqcvDcppgtWugtFcvc*wkf?"))
            MiscUtils.appendDecodedPair(this, userId, ". pkempcog?")
            MiscUtils.appendDecodedPair(this, nickname, ". cxcvct?")
            MiscUtils.appendDecodedPair(this, avatarUrl, ". cxcvctHtcog?")
            // The frame is written through its own toString, or as "null" when absent. apply hands
            // back the builder, hence the final toString().
            append(avatarFrame).append(')')
        }.toString()
    }

}
