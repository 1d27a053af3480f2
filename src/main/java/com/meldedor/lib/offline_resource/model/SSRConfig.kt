package com.meldedor.lib.offline_resource.model

/** The SSR config: the pages to keep and the ids of the pages to delete. */
data class SSRConfig(
    var projects: MutableList<SSRProject>? = null,
    var deletes: MutableList<String>? = null,
)

/** The name of the page's index file in webview/ssr_index. */
val SSRProject.fileName: String
    get() = "$id.zip"

/** The update times of all pages of the config, "id_utime" comma separated ("" for none). */
fun SSRConfig.getUTimes(): String = projects?.joinToString(",") { "${it.id}_${it.utime}" } ?: ""
