/*
 * Gson-mapped config with one integer read from wait_reply_limit, zero by default.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class IntimacyAnchorConfig(
    @SerializedName("wait_reply_limit")
    val waitReplyLimit: Int = 0
)
