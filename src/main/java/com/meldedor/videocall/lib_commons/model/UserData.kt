/*
 * Carries the user payload, with isNew and isNeedEditGender mapped from snake_case keys and
 * userInfo read under its own name; getIsNew returns true only for the exact text "yes", so null,
 * "Yes" or any other value give false.
 */
package com.meldedor.videocall.lib_commons.model

import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("is_new")
    val isNew: String?,

    @SerializedName("register_process_gender")
    var isNeedEditGender: Boolean = true,

    val userInfo: UserInfo?
) {
    /**
     * A null isNew or userInfo is printed as the text null.
     */
    override fun toString(): String {
        return MediaHelper.decode("WugtFcvc*kuPgy?") + isNew +
                MediaHelper.decode(". kuPggfGfkvIgpfgt?") + isNeedEditGender +
                MediaHelper.decode(". wugtKphq?") + userInfo + ")"
    }

    /**
     * true 是新用户.
     */

    fun getIsNew():Boolean = isNew == "yes"
}
