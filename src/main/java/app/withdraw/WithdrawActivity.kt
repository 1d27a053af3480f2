/*
 * Opens a withdrawal web page and passes it the user's income. On startup it turns on JavaScript
 * and DOM storage, adds the DatingJs bridge and loads the withdraw URL with the common parameters.
 * On destroy it removes the bridge before destroying the web view.
 */
package app.withdraw

import android.webkit.WebView
import app.impl.ImplHolder
import app.prefs2.PrefsAccess
import app.ui4.AppLog
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.base.BaseWebView
import com.meldedor.videocall.lib_commons.web.JsHelper
import com.meldedor.videocall.lib_earn.web.DrawJsImp

class WithdrawActivity : ImplHolder() {

    companion object {
        /**
         * Built once when the companion is first loaded, so a later change to the web base
         * address (ServiceApi.title) is not picked up.
         */
        val PATH_WITHDRAW_URL: String = "${ImplHolder.Provider.getImpl().title}/withdraw"
    }

    /**
     * The lazy value is not synchronized, so it must only be read from the main thread.
     */
    val contentWebView : BaseWebView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<BaseWebView>(R.id.d17)
    }

    override fun getLayoutRes(): Int = R.layout.d3z

    override fun initViews() {
        // Debug builds also allow remote inspection of web content.
        val settings = contentWebView?.getSettings()
        settings?.setJavaScriptEnabled(true)
        settings?.setDomStorageEnabled(true)
        if (PrefsAccess.isBuildDebug()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // With no total_income extra, nothing is loaded and the DatingJs bridge is never added.
        val totalIncome = intent.getStringExtra("total_income") ?: return
        contentWebView?.let { it.addJavascriptInterface(DrawJsImp(this, it), "DatingJs") }
        // Drop the first character of the income value
        val params = HashMap<String, String>().apply {
            put("income",
                if(totalIncome.isNotEmpty()) totalIncome.substring(1, totalIncome.length)
                else totalIncome
            )
        }
        contentWebView?.loadUrl(PATH_WITHDRAW_URL, JsHelper.buildCommonParams(params))
    }

    override fun onDestroy() {
        // A failed bridge removal is only logged, so the web view is still destroyed below.
        try {
            contentWebView?.removeJavascriptInterface("DatingJs")
        } catch(dbe : Exception) {
            AppLog.logDebug("xhs-log", "remove js interface $dbe")
        }
        super.onDestroy()
        contentWebView?.removeAllViews()
        contentWebView?.destroy()
    }
}
