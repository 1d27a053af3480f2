/*
 * Fills page-start statistic headers: page, the session's referer, milliseconds elapsed since the
 * session's startTime at call time, and state, result and resultcode all set to "0".
 */
package app.offline.web

import app.web.Headers2

class PageStartLogger(
    val page: String,
    val session: OfflineWebViewClient
) : (Headers2) -> Unit {
    override fun invoke(h: Headers2) {
        h.add("page", page)
        h.add("referer", session.referer)
        h.add("tm", (System.currentTimeMillis() - session.startTime).toString())
        h.add("state", "0")
        h.add("result", "0")
        h.add("resultcode", "0")
    }
}
