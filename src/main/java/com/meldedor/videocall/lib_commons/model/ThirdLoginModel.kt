/*
 * Carries the result of a third-party login: whether the account is new, two registration flags
 * that default to true, and an optional user record.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName
import app.login.HelperFunctions

data class ThirdLoginModel(
    @SerializedName("is_new")
    var isNew: String = run {
        // Shifts each printable ASCII character within the 94-character range
        val chars = CharArray(2)
        for (index in 0 until 2) {
            var code = "pq"[index].code
            // Only codes from 33 to 127 are shifted, and any other character is copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = HelperFunctions.addMod(code, -33, 2, 94)
                // If the helper returns a negative value, adding 94 brings it back up before the
                // 33 offset is restored.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        String(chars)
    },
    @SerializedName("register_process_gender")
    var isNeedEditGender:Boolean=true,// 注册流程中控制是否请求修改性别弹窗
    @SerializedName("need_bind_phone")
    var needBindPhone:Boolean = true, //注册流程中控制绑定手机号界面
    var userInfo: UserInfo? = null
) {
    fun getIsNew(): Boolean {
        // Only the exact lowercase "yes" counts as new, so values such as "Yes" or "no" give
        // false.
        return if (isNew == "yes")
            true
        else
            false
    }
}
