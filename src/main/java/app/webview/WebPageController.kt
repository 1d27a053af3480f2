/*
 * Drives a BaseWebView for one URL, and does all of its setup in its constructor: it enables
 * JavaScript and DOM storage, attaches a ComInfoJsImp bridge, installs the title and page clients,
 * and loads the page. Load progress lives in _loadState, which PageWebViewClient writes and
 * callers observe through loadState. Photo and PDF upload results from the bridge are sent back
 * into the page with loadUrl, and pause and resume are forwarded to the bridge. A URL that lacks
 * the decoded scheme prefix is handed to another app through openExternal.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.crypto.StringTable
import app.offline.web.OfflineWebViewClient
import app.router.PageLoadRecorder
import app.ui.base.LifecycleListener
import app.ui4.AppLog
import app.ui4.ToastUtil
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.activity.login.ComInfoJsImp
import com.meldedor.videocall.lib_commons.base.BaseWebView
import com.meldedor.videocall.lib_commons.web.JsHelper
import app.internal.c4
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ImageCaptureHelper

class WebPageController(
    private val webView: BaseWebView,
    val url: String,
    private val activity: AppCompatActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val titleCallback: TitleCallback,
) : LifecycleListener {
        /**
         * Public and mutable so that PageWebViewClient can set it. It starts at IDLE and loadPage
         * resets it to IDLE.
         */
        val _loadState = MutableStateFlow(RequestStatus.IDLE)
        /**
         * A read-only view of _loadState for observers.
         */
        val loadState: StateFlow<RequestStatus> = _loadState.asStateFlow()

        /**
         * Null until init assigns it. While it is null, onPause and onResume skip the bridge.
         */
        private var comInfoJsImp: ComInfoJsImp? = null

        init {
            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            c4.addLifecycleObserver(lifecycleOwner.lifecycle, this)

            val jsImp = ComInfoJsImp(activity, webView, null)
            // The observers are tied to lifecycleOwner, so upload results are no longer delivered
            // once that owner is destroyed.
            jsImp.uploadPhotoLiveData.observe(lifecycleOwner) { sendEvent ->
                val action = StringTable.decode("wrnqcfRjqvq")
                // Read when the result arrives, so the reply carries whatever event id the bridge
                // holds at that moment.
                val eventId = jsImp.eventId
                // Uses the attachment URL when there is one. Otherwise sendEvent.message is placed
                // between two decoded fragments to form the reply text.
                val data = sendEvent.attachment?.url ?: StringTable.decode("}\$uvcvwu\$<\$2\$. \$oui\$<\$") + sendEvent.message + StringTable.decode("\$!")
                val jsonString = JsHelper.buildRequestJson(eventId, action, data)
                // The JSON is placed between a decoded prefix and JS_UPLOAD_SUFFIX, and the result
                // is passed to loadUrl. This is how the reply reaches the page.
                webView.loadUrl(StringTable.decode("lcxcuetkrv<qpCrrHwpevkqpEcnndcem*") + jsonString + JS_UPLOAD_SUFFIX)
            }
            // Works like the photo reply; only the action string differs.
            jsImp.uploadPdfFileLiveData.observe(lifecycleOwner) { sendEvent ->
                val action = StringTable.decode("wrnqcfRFH")
                val eventId = jsImp.eventId
                val data = sendEvent.attachment?.url ?: StringTable.decode("}\$uvcvwu\$<\$2\$. \$oui\$<\$") + sendEvent.message + StringTable.decode("\$!")
                val jsonString = JsHelper.buildRequestJson(eventId, action, data)
                webView.loadUrl(StringTable.decode("lcxcuetkrv<qpCrrHwpevkqpEcnndcem*") + jsonString + JS_UPLOAD_SUFFIX)
            }
            // decode the obfuscated interface name
            val cs = CharArray(8)
            // Uses the same per-character shift as PageWebViewClient to produce the name under
            // which page scripts see jsImp.
            for (i in 0 until 8) {
                var charAt = "FcvkpiLu"[i].code
                if (charAt <= 127 && charAt >= 33) {
                    var shifted = ImageCaptureHelper.offsetRemainder(charAt, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    charAt = shifted + 33
                }
                cs[i] = charAt.toChar()
            }
            webView.addJavascriptInterface(jsImp, String(cs))
            comInfoJsImp = jsImp

            // The clients are installed before loadPage, so the very first load already reports to
            // PageWebViewClient and its new PageLoadRecorder. PageWebViewClient is passed in
            // wrapped by OfflineWebViewClient.
            webView.webChromeClient = TitleChromeClient(titleCallback)
            val reporter = PageLoadRecorder()
            webView.webViewClient = OfflineWebViewClient(
                PageWebViewClient(
                    controller = this,
                    reporter = reporter
                )
            )
            // Runs last, once the bridge and both clients are in place.
            loadPage()
        }

        private fun loadPage() {
            AppLog.logDebug(StringTable.decode("YgdEqpvtqnngt"), StringTable.decode("nqcf wtn ") + url)
            // A case-sensitive prefix test (ignoreCase is false), unlike shouldOverrideUrlLoading,
            // which lowercases first. A url that fails the test is never loaded in the WebView.
            if (!url.startsWith(StringTable.decode("jvvr"), false)) {
                openExternal(url)
                return
            }
            _loadState.value = RequestStatus.IDLE
            // The common parameters from JsHelper are passed as the second loadUrl argument.
            val params = JsHelper.buildCommonParams(null)
            webView.loadUrl(url, params)
        }

        /**
         * Hands the url to another app; shows a toast when starting it fails.
         */
        fun openExternal(externalUrl: String) {
            // Any exception from parsing or starting the activity is caught, logged and shown as a
            // short toast, so a URL that no app can open does not reach the caller.
            try {
                val uri = Uri.parse(externalUrl)
                // decode the obfuscated intent action
                val cs = CharArray(26)
                for (i in 0 until 26) {
                    var charAt = "cpftqkf0kpvgpv0cevkqp0XKGY"[i].code
                    if (charAt <= 127 && charAt >= 33) {
                        var shifted = ImageCaptureHelper.offsetRemainder(charAt, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        charAt = shifted + 33
                    }
                    cs[i] = charAt.toChar()
                }
                // The action string comes from the same per-character shift, and the parsed uri is
                // the intent's data.
                activity.startActivity(Intent(String(cs), uri))
            } catch (e: Exception) {
                AppLog.logError(StringTable.decode("YgdEqpvtqnngt"), StringTable.decode("fs/ygd uvctv wtn hckngf0") + externalUrl)
                ToastUtil.showShortToast(activity.getString(R.string.q9j))
            }
        }

        override fun onPause() {
            // Copied to a local so the null check and the call see the same value.
            val jsImp = comInfoJsImp
            if (jsImp != null) {
                val cs = CharArray(7)
                for (i in 0 until 7) {
                    var charAt = "qpRcwug"[i].code
                    if (charAt <= 127 && charAt >= 33) {
                        var shifted = ImageCaptureHelper.offsetRemainder(charAt, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        charAt = shifted + 33
                    }
                    cs[i] = charAt.toChar()
                }
                // Sends the decoded pause name to the bridge.
                jsImp.onAppLifecycle(String(cs))
            }
        }

        override fun onResume() {
            val jsImp = comInfoJsImp
            if (jsImp != null) {
                val cs = CharArray(8)
                for (i in 0 until 8) {
                    var charAt = "qpTguwog"[i].code
                    if (charAt <= 127 && charAt >= 33) {
                        var shifted = ImageCaptureHelper.offsetRemainder(charAt, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        charAt = shifted + 33
                    }
                    cs[i] = charAt.toChar()
                }
                // Sends the decoded resume name to the bridge.
                jsImp.onAppLifecycle(String(cs))
            }
        }

        /**
         * The remaining lifecycle callbacks do nothing.
         */
        override fun onDestroy(owner: LifecycleOwner) { }
        override fun onCreate() { }
        override fun onStart() {}
        override fun onStop() {}

        companion object {
            /**
             * Closes the text that the upload observers pass to loadUrl.
             */
            private const val JS_UPLOAD_SUFFIX = ")"
        }
    }
