/*
 * Relays WebView page start and finish to a PageLoadRecorder, reports load errors to it only when
 * two feature checks pass, and has the dialog host show a crash dialog when the render process
 * crashes. Each callback runs the base class first and then forwards.
 */
package app.dialogs

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.crypto.StringTable
import app.router.PageLoadRecorder
import app.ui.base.CrashRecoveringWebViewClient
import app.internal.c4

/**
 * Forwards page start and finish to the page load recorder, reports load errors only when two feature
 * checks pass, and shows a dialog when the render process crashes.
 */
class WebViewErrorClient(
    private val callback: PageLoadRecorder,
    private val dialogHost: WebDialogHost,
    private val context: Context,
    private val url: String
) : CrashRecoveringWebViewClient(0) {

    override fun onPageFinished(view: WebView, loadedUrl: String?) {
        super.onPageFinished(view, loadedUrl)
        // Called after the base class has handled the finish, so the recorder sees the page only
        // once the base work is done.
        callback.onPageFinished(loadedUrl)
    }

    override fun onPageStarted(view: WebView, loadedUrl: String?, favicon: Bitmap?) {
        super.onPageStarted(view, loadedUrl, favicon)
        callback.onPageStarted(loadedUrl)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Both feature checks must pass; if either fails the error goes nowhere.
        if (c4.isFeatureSupported(StringTable.decodeText("YGDaTGUQWTEGaGTTQTaIGVaEQFG"))) {
            if (c4.isFeatureSupported(StringTable.decodeText("YGDaTGUQWTEGaGTTQTaIGVaFGUETKRVKQP"))) {
                // A request without a url gives a null failedUrl, which is passed on as is.
                val failedUrl = request.url?.toString()
                val errorCode = error.errorCode
                val description = error.description.toString()
                callback.onReceivedError(errorCode, failedUrl, description)
            }
        }
    }

    override fun onRenderProcessGone(
        view: WebView,
        detail: RenderProcessGoneDetail?
    ): Boolean {
        // Needs API 26 or later for didCrash; a render process that ended without crashing shows
        // no dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            detail != null &&
            detail.didCrash()
        ) {
            dialogHost.showRenderCrash(context, url, dialogHost.dialog)
        }

        // The base class's answer is returned unchanged; under the WebView contract false ends the
        // app process.
        return super.onRenderProcessGone(view, detail)
    }
}
