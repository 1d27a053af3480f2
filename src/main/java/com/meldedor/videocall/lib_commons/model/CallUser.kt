/*
 * Gson-mapped call participant; the custom hashCode folds the same five properties that the
 * generated equals compares, and toString builds its text through shared helpers fed encoded label
 * constants.
 */
package com.meldedor.videocall.lib_commons.model

import app.util.Logger.HashCombiner
import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import unnamed.TextHelper

data class CallUser(
    @SerializedName("uid")
    var uid: String?,
    @SerializedName("nickname")
    var nickname: String?,
    @SerializedName("avatar_url")
    var avatarUrl: String?,
    @SerializedName("user_type")
    var userType: Int,
    @SerializedName("user_gender")
    var userGender: String? = "",
) {
    /**
     * Folds the fields in declaration order with multiplier 31, and a null string counts as 0. The
     * fields are var, so changing one while the object is in a hash set or is a map key moves its
     * bucket.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + userType
        result = 31 * result + (userGender?.hashCode() ?: 0)
        return result
    }

    override fun toString() : String = StringBuilder().run {
        append(MediaHelper.decodeText("EcnnWugt*wkf?"))
        MiscUtils.appendDecodedPair(this, uid, ". pkempcog?")
        MiscUtils.appendDecodedPair(this, nickname, ". cxcvctWtn?")
        MiscUtils.appendDecodedPair(this, avatarUrl, ". wugtV{rg?")
        HashCombiner.appendLabeledInt(this, userType, ". wugtIgpfgt?")
        TextHelper.appendStringAndChar(this, userGender, ')')
    }
}
