/*
 * Shows a WebView found in its layout and, when a PayFinishEvent is posted, loads a fixed string
 * into that WebView on the main thread. The string is rebuilt character by character on each
 * event. The other init hooks do nothing.
 */
package app.webview

import android.webkit.WebView
import app.call.model.PayFinishEvent
import app.log.Untracked
import com.meldedor.videocall.R
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ImageCaptureHelper

@Untracked
class PaymentWebFragment : BaseWebFragment() {
    private lateinit var webView: WebView

    override fun initView() {
        // The field is set before super.initView() so that it already has a value if the base
        // class reads getWebView() during its setup.
        webView = requireView().findViewById(R.id.jx5)
        super.initView()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(data: PayFinishEvent) {
        val view = webView
        if (view != null) {
            // decode the obfuscated string
            val cs = CharArray(22)
            for (i in 0 until 22) {
                var charAt = "lcxcuetkrv<qpTghtguj*+"[i].code
                if (charAt <= 127 && charAt >= 33) {
                    var shifted = ImageCaptureHelper.offsetRemainder(charAt, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    charAt = shifted + 33
                }
                cs[i] = charAt.toChar()
            }
            // The string is rebuilt on every event and is not cached.
            view.loadUrl(String(cs))
        }
    }

    override fun initData() {
    }

    override fun initObservers() {
    }

    override fun getLayoutResId(): Int = R.layout.n4s

    override fun getWebView(): WebView {
        return webView
    }

    override fun initListeners() {
    }
}
