package web

import java.net.URLEncoder

/** Url helpers of the web pages. */
object UrlUtil {
    /** [url] encoded as one query-parameter value (UTF-8), e.g. to hand a page's address to another page. */
    @JvmStatic
    fun convert(url: String): String = URLEncoder.encode(url, "UTF-8")
}
