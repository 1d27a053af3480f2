package app.ui10

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.app.Activity
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import app.router.PageLoadRecorder
import kotlin.jvm.internal.Ref

/**
 * Page-load callbacks of GameWebActivity's web view: [startTime] is reset when a page starts, and
 * each start, finish and load error goes to [recorder].
 */
class PageLoadListener(
    private val startTime: Ref.LongRef,
    private val recorder: PageLoadRecorder,
    private val activity: Activity
) : WebViewClientCompat() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        startTime.element = System.currentTimeMillis()
        recorder.onPageStarted(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        recorder.onPageFinished(url)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceErrorCompat) {
        super.onReceivedError(view, request, error)
        recorder.onReceivedError(error.errorCode, request.url?.toString(), error.description.toString())
    }
}
