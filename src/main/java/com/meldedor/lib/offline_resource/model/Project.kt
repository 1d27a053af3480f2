package com.meldedor.lib.offline_resource.model

/**
 * One offline resource package of the resource config: the full package ([fullUrl], [fullMD5]), an
 * optional patch against the local full package ([diffUrl], [diffMD5]) and its [extend] settings.
 */
data class Project(
    var id: String? = null,
    var type: Int = 0,
    var subType: Int = 0,
    /** Update time of the package on the server. */
    var utime: Long = 0L,
    var fullUrl: String? = null,
    var fullMD5: String? = null,
    var diffUrl: String? = null,
    var diffMD5: String? = null,
    /** Password of an encrypted full package, null or empty when it is not encrypted. */
    var decryptPwd: String? = null,
    /** How the package is being fetched, e.g. "patchToFull" after a failed patch. */
    var actionType: String? = null,
    var extend: Extend? = null,
)
