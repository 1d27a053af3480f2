/*
 * Hosts a BaseWebView and connects it to a ComInfoJsImp bridge. After the base setup, it creates
 * the bridge, registers it as a JavaScript interface under a name built from a fixed string, and
 * observes the bridge's photo-upload and PDF-upload LiveData. Each upload result is turned into
 * JSON by JsHelper.buildRequestJson, using the bridge's current eventId and an action name, and is
 * sent to the page through loadUrl as a fixed prefix, then that JSON, then ")". Pause and resume
 * are passed to the bridge through onAppLifecycle. onDestroy removes the interface and releases
 * the bridge before the base teardown.
 */
package app.webview

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.crypto.StringTable
import app.ui4.AppLog
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.activity.login.ComInfoJsImp
import com.meldedor.videocall.lib_commons.base.BaseWebView
import com.meldedor.videocall.lib_commons.web.JsHelper
import unnamed.ImageCaptureHelper

class WebViewFragment : BaseWebFragment() {
    private lateinit var webView: BaseWebView

    /**
     * Stays null until initView runs; every later use checks for null.
     */
    var comInfoJsImp: ComInfoJsImp? = null

    override fun initView() {
        webView = requireView().findViewById(R.id.isa)
        super.initView()
        // getBaseWebView() has a non-null return type, so this block always runs once webView has
        // been set.
        getBaseWebView()?.let {
            // Casting requireContext() throws a ClassCastException if the host is not an
            // AppCompatActivity.
            comInfoJsImp = ComInfoJsImp(requireContext() as AppCompatActivity, it).apply {
                initPickPdfLauncher()
            }
        }
        // Observing with the fragment as owner means results arrive only while the fragment is at
        // least started, and the observer is dropped when the fragment is destroyed.
        comInfoJsImp?.uploadPhotoLiveData?.observe(this) { sendEvent ->
            val action = StringTable.decode("wrnqcfRjqvq")
            // The eventId is read when each result arrives, not when the observer is set up; it
            // falls back to 0 if the bridge is gone.
            val eventId = comInfoJsImp?.eventId ?: 0
            // The attachment URL is used as the data when present; otherwise sendEvent.message is
            // wrapped in fixed text.
            val data =
                sendEvent.attachment?.url ?: StringTable.decode("}\$uvcvwu\$<\$2\$. \$oui\$<\$") + sendEvent.message + StringTable.decode("\$!")
            val requestStr = JsHelper.buildRequestJson(eventId, action, data)
            getBaseWebView()?.loadUrl(StringTable.decode("lcxcuetkrv<qpCrrHwpevkqpEcnndcem*") + requestStr + ")")
        }

        uploadPdfLiveDataSetup(comInfoJsImp)
        val jsImp = comInfoJsImp
        if (jsImp != null) {
            val view = getBaseWebView()
            if (view != null) {
                // decode the obfuscated interface name
                val cs = CharArray(8)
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
                // The name is built the same way in onDestroy, and it must match there for the
                // interface to be removed.
                view.addJavascriptInterface(jsImp, String(cs))
            }
        }
    }


    private fun uploadPdfLiveDataSetup(comInfoJsImp: ComInfoJsImp?) {
        comInfoJsImp?.uploadPdfFileLiveData?.observe(this) { sendEvent ->
            val action = StringTable.decode("wrnqcfRFH")

            // Reads the field, not the parameter, so the eventId comes from whichever bridge is
            // current when the result arrives.
            val eventId = this@WebViewFragment.comInfoJsImp?.eventId ?: 0
            val data =
                sendEvent.attachment?.url ?: StringTable.decode("}\$uvcvwu\$<\$2\$. \$oui\$<\$") + sendEvent.message + StringTable.decode("\$!")
            val requestStr = JsHelper.buildRequestJson(eventId, action, data)
            getBaseWebView()?.loadUrl(StringTable.decode("lcxcuetkrv<qpCrrHwpevkqpEcnndcem*") + requestStr + ")")
        }
    }

    override fun onDestroy() {
        // Any exception during cleanup is only logged, so super.onDestroy() still runs.
        try {
            val view = getBaseWebView()
            if (view != null) {
                val cs = CharArray(8)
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
                view.removeJavascriptInterface(String(cs))
            }
            comInfoJsImp?.release()
        } catch (e: Exception) {
            AppLog.logDebug(StringTable.decode("EqooqpYgdHtciogpv"), StringTable.decode("qpFguvtq{ Gzegrvkqp ") + e)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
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
            // Sent after super.onPause(), so the bridge hears of the pause once the fragment has
            // already paused.
            jsImp.onAppLifecycle(String(cs))
        }
    }

    override fun onResume() {
        super.onResume()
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
            jsImp.onAppLifecycle(String(cs))
        }
    }

    override fun getLayoutResId(): Int = R.layout.n0l

    /**
     * Throws if it is called before initView assigns the lateinit field.
     */
    private fun getBaseWebView(): BaseWebView {
        return webView
    }

    override fun initData() {
    }

    override fun initObservers() {
    }

    override fun getWebView(): WebView {
        return getBaseWebView()
    }

    override fun initListeners() {
    }
}
