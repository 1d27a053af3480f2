package app.login.ui

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.base.BaseActivity
import unnamed.ImageCaptureHelper

/**
 * Shows the login agreement pages (the links on the login screen and in settings). The intent
 * extra "open_url_type" picks the page: 1 the user agreement, 2 the privacy policy.
 */
class WebViewActivity : BaseActivity() {

    private var webView: WebView? = null

    override fun createRootView(): View {
        val view = WebView(this)
        view.webViewClient = WebViewClient()
        webView = view
        return view
    }

    override fun initViews() {
        val type = intent.getIntExtra(EXTRA_URL_TYPE, DEFAULT_TYPE)
        webView?.loadUrl(pageUrl(type))
    }

    companion object {
        private const val EXTRA_URL_TYPE = "open_url_type"

        /** The page shown when the intent names none: the user agreement. */
        const val DEFAULT_TYPE = 1

        /** The page of [type] on the app's web host, as WebActivity builds its page URLs. */
        private fun pageUrl(type: Int): String =
            ImageCaptureHelper.appendInstanceValue(StringBuilder(), if (type == 2) "/privacy-policy" else "/user-agreement")
    }
}
