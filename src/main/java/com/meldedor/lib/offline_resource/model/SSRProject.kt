package com.meldedor.lib.offline_resource.model

/** One server-side-rendered page of the SSR config: its index is kept under webview/ssr_index. */
data class SSRProject(
    var id: String? = null,
    var web: String? = null,
    /** Update time of the page on the server. */
    var utime: Long = 0L,
)
