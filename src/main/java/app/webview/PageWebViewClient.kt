/*
 * Keeps a WebPageController's load state in step with WebView navigation callbacks and forwards
 * page events to a PageLoadRecorder. onPageStarted sets Loading, onReceivedError sets Error only
 * for main-frame failures, and onPageFinished sets Success unless Error is already set, so an
 * error survives until the next start resets it. A lost renderer is logged and reported as an
 * event, and its WebView is detached and destroyed. Navigation stays in the WebView only for URLs
 * matching a fixed prefix; every other URL goes to controller.openExternal.
 */
package app.webview

import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import app.analytics.EventReporter2
import app.router.PageLoadRecorder
import app.crypto.StringTable
import app.ui4.AppLog
import app.internal.c4
import java.util.Locale
import unnamed.ImageCaptureHelper

class PageWebViewClient(
    private val controller: WebPageController,
    private val reporter: PageLoadRecorder,
) : WebViewClientCompat() {

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceErrorCompat
    ) {
        super.onReceivedError(view, request, error)
        // Failed subresources such as images or scripts leave the page state alone; only a
        // main-document failure marks the page as failed.
        if (request.isForMainFrame)
            controller._loadState.value = RequestStatus.Error
        // Error details reach the reporter only when both c4 checks pass; the load state above is
        // updated either way.
        if (c4.isFeatureSupported(StringTable.decode("YGDaTGUQWTEGaGTTQTaIGVaEQFG"))
            && c4.isFeatureSupported(StringTable.decode("YGDaTGUQWTEGaGTTQTaIGVaFGUETKRVKQP"))
        ) {
            val url = request.url?.toString()
            val errorCode = error.errorCode
            val description = error.description.toString()
            reporter.onReceivedError(errorCode, url, description)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        AppLog.logDebug(StringTable.decode("YgdEqpvtqnngt"), StringTable.decode("fs/ygd qpRcigHkpkujgf wtn?") + url)
        // A finish callback also arrives after a failed load, so an Error set earlier in this load
        // must not be overwritten by Success.
        if (controller._loadState.value != RequestStatus.Error)
            controller._loadState.value = RequestStatus.Success

        reporter.onPageFinished(url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // A new load clears any Error left over from the previous page.
        controller._loadState.value = RequestStatus.Loading
        reporter.onPageStarted(url)
        AppLog.logDebug(StringTable.decode("YgdEqpvtqnngt"), StringTable.decode("fs/ygd qpRcigUvctvgf wtn?") + url)
    }

    override fun onRenderProcessGone(webView: WebView, detail: RenderProcessGoneDetail): Boolean {
        AppLog.logError(
            StringTable.decode("YgdEqpvtqnngt"),
            StringTable.decode("fs/ygd qpTgpfgtRtqeguuIqpg wtn?") + controller.url + StringTable.decode(".xkgy?") + webView
        )
        // The reported URL comes from the controller, not the WebView, because the WebView is
        // destroyed right after.
        reportRenderProcessGone(controller.url)
        // The WebView cannot be used once its renderer is gone: it leaves the layout and is destroyed.
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
        // 返回 true 表示应用自己处理
        return true
    }

    /**
     * Sends one event per call, with the URL as its only parameter, even when the URL is null.
     */
    private fun reportRenderProcessGone(url: String?) {
        val event = EventReporter2(
            eventName = StringTable.decode("ygdaxkgyaiqpg")
        )
        event.putParam(StringTable.decode("wtn"), url)
        event.send()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // The URL is lowercased first so the prefix match below is case-insensitive; a null URL
        // leaves bool false.
        val reqUrl = request.url?.toString()?.lowercase(Locale.getDefault())
        var bool = false
        if (reqUrl != null) {
            // decode the obfuscated scheme prefix
            val cs = CharArray(4)
            for (i in 0 until 4) {
                var charAt = "jvvr"[i].code
                // Characters outside codes 33 to 127 are copied unchanged.
                if (charAt <= 127 && charAt >= 33) {
                    var shifted = ImageCaptureHelper.offsetRemainder(charAt, -33, -2, 94)
                    // Moves a negative remainder back into the range 0 to 93 before the 33 offset
                    // is added again.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    charAt = shifted + 33
                }
                cs[i] = charAt.toChar()
            }
            bool = reqUrl.startsWith(String(cs), false)
        }
        return if (bool) {
            super.shouldOverrideUrlLoading(view, request)
        } else {
            // A null URL is still handled here as an empty string, and returning true keeps the
            // WebView from loading it.
            controller.openExternal(reqUrl.orEmpty())
            true
        }
    }
}
