package com.meldedor.videocall.lib_commons.model

/**
 * 下拉刷新、加载更多
 */
data class RefreshInfo <T>(
    var list: List<T>? = null,
    var hasMore: Boolean = false,
    var isRefreshing: Boolean = false,
    var isSuccess: Boolean = true,
)
