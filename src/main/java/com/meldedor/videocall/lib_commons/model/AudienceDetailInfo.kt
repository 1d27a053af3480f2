package com.meldedor.videocall.lib_commons.model

import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

/**
 * 观众详情
 */
data class AudienceDetailInfo(
    //观众头像
    @SerializedName(value = "avatar")
    val audienceAvatar: String? = "",
    //显示等级
    @SerializedName(value = "display_level")
    val displayLevel: Int = 0,
    //用户类型
    @SerializedName(value = "utype")
    val uType: String? = ""
) {
    // 用户类型与任一主播类型相同即为主播
    val isAnchor: Boolean
        get() = uType.equals(MediaHelper.decode("vacpejqt"), false)
            || uType.equals(MediaHelper.decode("eacpejqt"), false)
            || uType.equals(MediaHelper.decode("nacpejqt"), false)
}
