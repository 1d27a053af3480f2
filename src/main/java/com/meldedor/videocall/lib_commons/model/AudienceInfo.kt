package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * 观众信息
 */
data class AudienceInfo(
    //观众头像列表
    @SerializedName(value = "avatars")
    var avatars: List<String>? = null,
    //观众数量
    @SerializedName(value = "cnt")
    var count: Int = 0,
    //观众详情列表
    @SerializedName(value = "list")
    var avatarList: List<AudienceDetailInfo>? = ArrayList()
)
