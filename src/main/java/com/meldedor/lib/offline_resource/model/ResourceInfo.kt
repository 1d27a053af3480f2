package com.meldedor.lib.offline_resource.model

/** A local resource that answers a web request: which project it comes from and where its file is. */
data class ResourceInfo(
    var id: String? = null,
    var type: Int = 0,
    var subtype: Int = 0,
    var web: String? = null,
    /** 1: the page is served under the project's web address. */
    var webMatchRule: Int = 0,
    /** 1: the request is redirected to the local page. */
    var isRedirect: Int = 0,
    var filePath: String = "",
    var cacheStatus: CacheStatus = CacheStatus.PENDING_CACHE,
)
