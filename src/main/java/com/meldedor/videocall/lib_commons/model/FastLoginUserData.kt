/*
 * Holds a fast-login result, all mapped by Gson. It has a new-user flag kept as text, whether
 * gender still needs editing, the user profile and an access token.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName
import app.chat.MessageHelper
import app.crypto.MediaHelper
import activity.MiscUtils
import unnamed.StringOps

data class FastLoginUserData(
    @SerializedName("is_new") val isNew: String?,
    //gender select
    @SerializedName("register_process_gender") var isNeedEditGender: Boolean = true,
    @SerializedName("user_info") val userInfo: UserInfo?,
    @SerializedName("access_token") val accessToken: String? = null
) {

    /**
     * Valid only when both a profile and a non-empty token are present, so an empty token fails
     * even if userInfo is set.
     */
    fun valid(): Boolean {
        return userInfo != null && (accessToken != null && accessToken.isNotEmpty())
    }


    /**
     * Matches only the exact lowercase "yes"; null or any other text, such as "Yes", gives false.
     */
    fun getIsNew(): Boolean = isNew == "yes"

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("HcuvNqikpWugtFcvc*kuPgy?"))
        MiscUtils.appendDecodedPair(builder, isNew, ". kuPggfGfkvIgpfgt?")
        MessageHelper.appendBooleanAndKey(builder, isNeedEditGender, ". wugtKphq?")
        return StringOps.appendStringAndChar(
            builder.append(userInfo).append(MediaHelper.decode(". ceeguuVqmgp?")),
            accessToken,
            ')'
        )
    }
}
