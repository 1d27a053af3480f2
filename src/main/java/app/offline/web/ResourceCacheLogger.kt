/*
 * Fills headers for a per-resource cache outcome, marked with state "1" where the page-level
 * loggers use "0"; result comes from OfflineWebViewClient.resultCodeOf, and tm is measured from
 * the session's startTime at call time.
 */
package app.offline.web

import app.web.Headers2
import com.meldedor.lib.offline_resource.model.ResourceInfo

class ResourceCacheLogger(
    val page: String,
    val session: OfflineWebViewClient,
    val resourceType: String,
    val resourceInfo: ResourceInfo?,
    val success: Boolean,
    val complete: Boolean,
    val totalNum: Int
) : (Headers2) -> Unit {
    override fun invoke(h: Headers2) {
        h.add("page", page)
        h.add("referer", session.referer)
        h.add("tm", (System.currentTimeMillis() - session.startTime).toString())
        h.add("state", "1")
        h.add("type", resourceType)
        // A null resourceInfo yields the text "null" here.
        h.add("subtype", resourceInfo?.subtype.toString())
        h.add("result", OfflineWebViewClient.resultCodeOf(success, complete))
        // "ssr" needs both flags for code 1; other types only need the second one
        h.add("resultcode", if (if (resourceType == "ssr") !success || !complete else !complete) {
            "0"
        } else {
            "1"
        })
        h.add("total_num", totalNum.toString())

        // Both counters are shared static values read when invoked; pendingCount grows with each
        // uncached request OfflineResourceLoader handles.
        h.add("request", OfflineWebViewClient.pendingCount.toString()) // The number of request
        h.add("mime_null_count", OfflineWebViewClient.mimeNullCount.toString())
    }
}
