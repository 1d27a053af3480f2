package app.elralin

import android.webkit.WebView

/**
 * The gem purchase listener of a BaiShun game page (LiveGameFragment; GameWebActivity knows it as
 * AppContext): the page's web view and the game's app id. What the page is told on each callback is
 * not in the tree, so the callbacks do nothing.
 */
class BaiShunGemActionListener(
    @JvmField val webView: WebView?,
    @JvmField val appId: Long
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
