package app.elralin

import android.webkit.WebView

/**
 * The gem purchase listener of a JoyGame page (GameWebActivity): the page's web view. As with
 * BaiShunGemActionListener, what the page is told on each callback is not in the tree, so the
 * callbacks do nothing.
 */
class JoyGamePlatform(
    @JvmField val webView: WebView?
) : GemActionListener {

    override fun onOpen() {
    }

    override fun onError(info: String) {
    }

    override fun onGemTypeSelected(t: GemType) {
    }

    override fun onClose() {
    }
}
