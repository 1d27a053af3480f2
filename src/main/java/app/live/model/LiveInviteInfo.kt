/*
 * Holds one invitation record read by Gson from the uid, nickname, live_id and invite_id keys.
 * toString turns its four fields into a single text line.
 */
package app.live.model

import app.crypto.StringTable
import activity.MiscUtils
import com.google.gson.annotations.SerializedName
import unnamed.BuilderUtils

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson leaves absent
 * keys as empty strings. An explicit JSON null still becomes null, hence the nullable types.
 */
data class LiveInviteInfo(
        @SerializedName("uid") val userId: String? = "",
        @SerializedName("nickname") val nickname: String? = "",
        @SerializedName("live_id") val liveId: String? = "",
        @SerializedName("invite_id") val inviteId: String? = ""
) {

    override fun toString(): String {
        // run yields the value of its last call, so the String returned by appendStringAndChar
        // becomes the result. Each helper takes one field plus a string argument, and the last one
        // closes with ')'.
        return StringBuilder().run {
            append(StringTable.decodeText("KpxkvgOkePqvkeg*wkf?"))
            MiscUtils.appendDecodedPair(this, userId, ". pkempcog?")
            MiscUtils.appendDecodedPair(this, nickname, ". nkxgKf?")
            MiscUtils.appendDecodedPair(this, liveId, ". kpxkvgKf?")
            BuilderUtils.appendStringAndChar(this, inviteId, ')')
        }
    }
}
