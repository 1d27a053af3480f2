package com.meldedor.lib.offline_resource.model

/** Whether a page's resources are on the device. */
enum class CacheStatus {
    /** The package is downloaded and ready. */
    CACHED,

    /** The package is known but still being fetched. */
    PENDING_CACHE,
}
