/*
 * Holds audit status, avatar URL and picture-check response strings, each empty by default.
 * toJsonString turns the whole object back into JSON through JsonUtils.toJson2.
 */
package com.meldedor.videocall.lib_commons.model

import androidx.annotation.Keep
import app.json.JsonUtils
import com.google.gson.annotations.SerializedName

@Keep
data class UploadAvatarModel(
    @SerializedName("audit_status")
    var auditStatus: String = "",
    @SerializedName("avatar_url")
    var avatarUrl: String = "",
    @SerializedName("check_pic_rsp")
    var checkPicRsp: String = ""
) {
    fun toJsonString(): String {
        return JsonUtils.toJson2(this)
    }
}
