/*
 * Fills headers for a resource not served from cache; OfflineResourceLoader passes the requested
 * url as page, and result is always "remote".
 */
package app.offline.web

import app.web.Headers2
import com.meldedor.lib.offline_resource.model.ResourceInfo

class RemoteResourceLogger(
    val resourceInfo: ResourceInfo,
    val page: String, val referer: String
) : (Headers2) -> Unit {
    override fun invoke(h: Headers2) {
        h.add("tag_id", resourceInfo.id)
        h.add("page", page)
        h.add("referer", referer)
        // Type 1 is "spa", 3 is "ssr", and anything else is "normal".
        h.add("type", if (resourceInfo.type == 1) "spa" else {
            if (resourceInfo.type == 3) "ssr" else "normal"
        })
        h.add("subtype", resourceInfo.subtype.toString())
        h.add("result", "remote")
    }
}
