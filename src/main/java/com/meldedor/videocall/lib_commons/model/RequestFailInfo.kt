package com.meldedor.videocall.lib_commons.model

/**
 * 请求Fail
 */
data class RequestFailInfo(
    var isRefresh: Boolean = true,
    var errMsg: String= ""
)
