package app.webview

import android.webkit.WebChromeClient
import android.webkit.WebView

/** Chrome client that hands each received page title to [callback]. */
class TitleChromeClient(private val callback: TitleCallback) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        callback.onTitle(title)
    }
}
