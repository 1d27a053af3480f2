/*
 * Fills the same headers as the page-start logger, with state, result and resultcode fixed at "0",
 * plus total_num from the constructor; tm is measured when invoked.
 */
package app.offline.web

import app.web.Headers2

class PageTotalLogger(
    val page: String,
    val session: OfflineWebViewClient,
    val totalNum: Int
) : (Headers2) -> Unit {

    override fun invoke(h: Headers2) {
        h.add("page", page)
        h.add("referer", session.referer)
        h.add("tm", (System.currentTimeMillis() - session.startTime).toString())
        h.add("state", "0")
        h.add("result", "0")
        h.add("resultcode", "0")
        h.add("total_num", totalNum.toString())
    }
}
