/*
 * Fills the headers of one first-frame statistic: the page, the referer, the milliseconds since
 * the client's startTime, the cache classification passed in, and the shared pendingCount and
 * mimeNullCount counters that all clients write to.
 */
package app.offline.web

import app.web.Headers2
import com.meldedor.lib.offline_resource.model.ResourceInfo

internal class FirstFrameReport(
    private val url: String,
    private val client: OfflineWebViewClient,
    private val type: String,
    private val resourceInfo: ResourceInfo?,
    private val result: String,
    private val resultCode: String
) : Function1<Headers2, Unit> {
    override fun invoke(h: Headers2) {
        h.add("page", url)
        h.add("referer", client.referer)
        h.add("tm", (System.currentTimeMillis() - client.startTime).toString())
        h.add("state", "1")
        h.add("type", type)
        // subtype becomes the string null when resourceInfo or its subtype is null.
        h.add("subtype", resourceInfo?.subtype.toString())
        h.add("result", result)
        h.add("resultcode", resultCode)
        h.add("request", OfflineWebViewClient.pendingCount.toString())
        h.add("mime_null_count", OfflineWebViewClient.mimeNullCount.toString())
    }
}
