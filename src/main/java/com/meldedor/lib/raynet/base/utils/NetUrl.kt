package com.meldedor.lib.raynet.base.utils

import android.net.Uri

/**
 * A request url as the network layer logs, reports and keys it: its address (scheme and host), its path, and its
 * query parameters kept apart so a caller can drop one (PushHandler keys subscribers by the url without `uid`).
 * toString puts the parts back together.
 */
class NetUrl(val address: String, val path: String) {
    val params: MutableMap<String, String> = LinkedHashMap()

    override fun toString(): String {
        val query = params.entries.joinToString("&") { "${it.key}=${it.value}" }
        return if (query.isEmpty()) address + path else "$address$path?$query"
    }

    companion object {
        @JvmStatic
        fun parse(url: String): NetUrl {
            val uri = Uri.parse(url)
            val address = if (uri.scheme != null) uri.scheme + "://" + uri.encodedAuthority.orEmpty() else ""
            val netUrl = NetUrl(address, uri.encodedPath.orEmpty())
            if (uri.isHierarchical) {
                for (name in uri.queryParameterNames) {
                    netUrl.params[name] = uri.getQueryParameter(name).orEmpty()
                }
            }
            return netUrl
        }

        @JvmStatic
        fun parseUri(url: String?): NetUrl = parse(url.orEmpty())
    }
}
