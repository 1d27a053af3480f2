package viewmodel

import codec.StringCodec
import helpers.UrlExt

/** Adds the page source to a web deeplink before it is opened (ListenerDispatcher2 banner click). */
object UrlBuilder {

    /**
     * [url] with [from] added under the key the same click reports its source with; a null url
     * stays null.
     */
    @JvmStatic
    fun appendParam(url: String?, from: String): String? =
        if (url == null) null else UrlExt.appendQuery(url, StringCodec.decode("htqo"), from)
}
