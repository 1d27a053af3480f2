/*
 * Summarises a user by uid, nickname, numeric level and user type as read from JSON. Equality
 * covers all four fields, and the text form is built with decodeText and the shared appenders.
 */
package app.live.model

import activity.MiscUtils
import app.crypto.MediaHelper
import app.util.Logger
import com.google.gson.annotations.SerializedName

class UserSummary {
    @SerializedName("uid")
    val uid: String? = ""

    @SerializedName("nickname")
    val nickname: String? = ""

    /**
     * Unlike UserInfo3, level arrives here as an Int, and it stays 0 when the key is missing.
     */
    @SerializedName("level")
    val level: Int = 0

    @SerializedName("utype")
    val utype: String? = ""

    override fun toString(): String {
        return buildString {
            append(MediaHelper.decodeText("QypgtKphq*wkf?"))
            MiscUtils.appendDecodedPair(this, uid, ". pkemPcog?")
            MiscUtils.appendDecodedPair(this, nickname, ". ngxgn?")
            Logger.HashCombiner.appendIntDecoded(this, level, ". wv{rg?")
            append(utype).append(')')
        }
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is UserSummary -> false
        uid != other.uid -> false
        nickname != other.nickname -> false
        level != other.level -> false
        utype != other.utype -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (nickname?.hashCode() ?: 0)
        // The level is added directly: uid hash 0, nickname hash 0, level 3 and a null utype give
        // ((0 * 31 + 0) * 31 + 3) * 31 + 0 = 93.
        result = 31 * result + level
        result = 31 * result + (utype?.hashCode() ?: 0)
        return result
    }
}
