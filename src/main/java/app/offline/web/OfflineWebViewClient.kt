/*
 * Intercepts WebView requests so that pages and their resources can be served from offline package
 * files on disk, and reports load timing and cache outcomes as statistics. Every callback first
 * forwards to the optional delegate, or to the base WebViewClient when there is none, and then
 * adds offline behavior. A tracked navigation in shouldOverrideUrlLoading sets lastUrl, startTime
 * and loadFromCache and re-arms the one-shot pendingCommit and pendingFinished flags.
 * shouldInterceptRequest then uses that state to pick cached files, and onPageCommitVisible and
 * onPageFinished each send one report per armed navigation. The counters in the companion object
 * are shared by all instances.
 */
package app.offline.web

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Message
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.config4.OfflineManager
import app.config4.ResourceRegisterTask
import app.network.params.NetworkParams
import app.offline.fetch.CheckAndUpdateSPAIndexTask
import app.offline.fetch.ResourceTaskLauncher
import app.offline.resource.getResourceInfo
import app.offline.resource.matchResourceInfo
import app.report.logVarargsEvent
import app.util.AppUtils
import app.web.MimeTypes
import weblog.WebLogs as WebLogger
import com.meldedor.lib.offline_resource.model.CacheStatus
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.launch

/**
 * When a delegate is given it takes priority: its interception response is used first and its
 * override decision is returned.
 */
class OfflineWebViewClient(private val delegate: WebViewClient? = null) : WebViewClient() {
    /**
     * Navigations and finished pages update lastUrl, startTime and loadFromCache only while this
     * is true.
     */
    var trackMainFrame = false
    /**
     * Set on each tracked navigation to whether matchResourceInfo finds an entry for the page. It
     * gates all interception and decides which reports are sent.
     */
    var loadFromCache = false
    /**
     * Time of the last tracked navigation. FirstFrameReport sends the milliseconds elapsed since
     * then as tm.
     */
    var startTime = 0L
    /**
     * Holds pageUrl. A matched resource with webMatchRule 1 rewrites it, so later resources are
     * matched against that page instead of the current URL.
     */
    private val loaderState = OfflineResourceLoader()
    /**
     * Set from outside. It is used in every report, and as the page URL for matching while lastUrl
     * is still empty.
     */
    var referer = ""
    /**
     * URL of the current tracked page. Each request URL is compared with it to tell the page
     * itself apart from its sub-resources.
     */
    private var lastUrl = ""
    /**
     * One-shot flags: each report fires once and clears its flag. They start true and are set back
     * to true only by a navigation that matches a resource.
     */
    var pendingCommit = true
    var pendingFinished = true
    /**
     * Built once per client and passed with every uncached-resource report.
     */
    private val requestHeaders = NetworkParams.buildSessionParams()

    companion object {
        private const val TAG = "offline-webview:OfflineWebViewClient"
        private const val LOADER_TAG = "offline-webview:WebViewOfflineResourceLoader"

        // Incremented when a requested resource is still pending cache. FirstFrameReport sends it
        // as request.
        var pendingCount = 0
        // Incremented whenever the MIME type of a cached file cannot be guessed; in that case no
        // response is served.
        var mimeNullCount = 0

        // Any exception from parsing yields false, so only an http or https scheme counts.
        fun isHttpUrl(url: String?) =
            try {
                val uri = Uri.parse(url)
                uri.scheme == "http" || uri.scheme == "https"
            } catch (e: Exception) {
                false
            }

        // Maps the page's own cache state and its package state to a code. For example, a cached
        // page without a usable package gives 2, and an uncached page with a cached package gives
        // 3.
        fun resultCodeOf(isCached: Boolean, isCachePackage: Boolean) = when {
            !isCached && !isCachePackage -> "0"
            isCached && isCachePackage -> "1"
            isCached -> "2"
            else -> "3"
        }
    }

    // Serves the cached page itself when the request is for the current page, otherwise the matching packaged resource.
    private fun interceptOfflineResource(url: Uri): WebResourceResponse? {
        // Returning null hands the request back to the WebView's own network loading, and that is
        // the result on every miss.
        if (!loadFromCache) {
            WebLogger.logger.info(TAG, "shouldInterceptRequest, loadFromOfflineCache is false")
            return null
        }
        // Until a tracked page navigates or finishes, referer stands in as the current page.
        val web = lastUrl.ifEmpty { referer }
        var response: WebResourceResponse? = null
        val requestUrl = url.toString()
        val webInfo = getResourceInfo(web)
        // A request is treated as a sub-resource unless it is the current page and that page has
        // its own resource info.
        if (webInfo == null || web != requestUrl) {
            // A page URL rewritten by an earlier webMatchRule 1 match takes precedence over the
            // current page.
            val realWeb = loaderState.pageUrl.ifEmpty { web }
            try {
                val resourceInfo = matchResourceInfo(realWeb, requestUrl)
                if (resourceInfo == null) {
                    WebLogger.logger.warn(LOADER_TAG, "shouldInterceptRequest, it is not config cache for url:$requestUrl")
                    return response
                }
                when (resourceInfo.cacheStatus) {
                    CacheStatus.CACHED -> {
                        // Later sub-resources of this page will then be matched against
                        // resourceInfo.web.
                        if (resourceInfo.webMatchRule == 1) {
                            loaderState.pageUrl = resourceInfo.web.orEmpty()
                        }
                        val file = File(resourceInfo.filePath)
                        // A missing file, or a directory at filePath, is reported as uncached and
                        // left to the network.
                        if (!file.isDirectory && file.exists()) {
                            val mimeType = MimeTypes.guessMimeType(resourceInfo.filePath)
                            // Without a MIME type no response is built. The count is sent as
                            // mime_null_count in the first-frame report.
                            if (mimeType == null) {
                                mimeNullCount++
                                OfflineResourceLoader.reportUncachedResource(requestUrl, requestHeaders, resourceInfo, web)
                                return response
                            }
                            WebLogger.logger.debug(LOADER_TAG, "shouldInterceptRequest, it is cache for url:$requestUrl")
                            val stream: InputStream = FileInputStream(file)
                            val body = if (file.path.endsWith("", false)) GZIPInputStream(stream) else stream
                            return WebResourceResponse(mimeType, null, body)
                        }
                        OfflineResourceLoader.reportUncachedResource(requestUrl, requestHeaders, resourceInfo, web)
                        return response
                    }
                    CacheStatus.PENDING_CACHE -> {
                        WebLogger.logger.warn(LOADER_TAG, "shouldInterceptRequest, it is pending cache for url:$requestUrl")
                        // A pending resource is counted but not reported as uncached, and the
                        // network serves it.
                        pendingCount++
                        return response
                    }
                    else -> {
                        // Any other status is reported as uncached and loaded from the network.
                        OfflineResourceLoader.reportUncachedResource(requestUrl, requestHeaders, resourceInfo, web)
                        return response
                    }
                }
            } catch (e: Exception) {
                // Any failure while matching or opening falls through to return null. The inner
                // catch covers a failure while building the log message itself.
                try {
                    WebLogger.logger.error(
                        LOADER_TAG,
                        "shouldInterceptRequest, error realWeb:${AppUtils.normalizeUrl(realWeb)}, url:${AppUtils.normalizeUrl(requestUrl)}" + "" + e.message,
                        e
                    )
                } catch (e1: Exception) {
                    WebLogger.logger.error(LOADER_TAG, "shouldInterceptRequest error:${e1.message}", e1)
                }
            }
        } else {
            try {
                // Only a CACHED page is served. Any other status returns null without a report.
                if (webInfo.cacheStatus == CacheStatus.CACHED) {
                    val file = File(webInfo.filePath)
                    var stream: InputStream = FileInputStream(file)
                    if (file.path.endsWith("", false)) {
                        stream = GZIPInputStream(stream)
                    }
                    val mimeType = MimeTypes.guessMimeType(webInfo.filePath)
                    // With no MIME type the response stays null and the page loads from the
                    // network.
                    if (mimeType == null) {
                        mimeNullCount++
                    } else {
                        response = WebResourceResponse(mimeType, null, stream)
                    }
                }
            } catch (e: Exception) {
                try {
                    WebLogger.logger.error(LOADER_TAG, "shouldInterceptRequest, open ssr html error, web:$web" + "" + e.message, e)
                } catch (e1: Exception) {
                    WebLogger.logger.error(LOADER_TAG, "shouldInterceptRequest, open ssr html error:${e1.message}", e1)
                }
            }
        }
        return response
    }

    /**
     * Like most callbacks below, this forwards to the delegate when one exists and otherwise to
     * the base implementation, never both.
     */
    override fun doUpdateVisitedHistory(
        view: WebView?,
        url: String?,
        isReload: Boolean
    ) {
        if (delegate != null) {
            delegate.doUpdateVisitedHistory(view, url, isReload)
        } else {
            super.doUpdateVisitedHistory(view, url, isReload)
        }
    }

    override fun onFormResubmission(
        view: WebView?,
        dontResend: Message?,
        resend: Message?
    ) {
        if (delegate != null) {
            delegate.onFormResubmission(view, dontResend, resend)
        } else {
            super.onFormResubmission(view, dontResend, resend)
        }
    }

    override fun onLoadResource(
        view: WebView?,
        url: String?
    ) {
        if (delegate != null) {
            delegate.onLoadResource(view, url)
        } else {
            super.onLoadResource(view, url)
        }
    }

    override fun onPageCommitVisible(
        view: WebView?,
        url: String?
    ) {
        if (delegate != null) {
            delegate.onPageCommitVisible(view, url)
        } else {
            super.onPageCommitVisible(view, url)
        }
        // Reports once per armed navigation. The flag is cleared before reporting, so a second
        // commit sends nothing until a matching navigation re-arms it.
        if (pendingCommit) {
            pendingCommit = false
            val url = url.orEmpty()
            // Progress is 0 when no WebView is given.
            val progress = view?.progress ?: 0
            if (loadFromCache) {
                // isCached reflects the page's own entry, while isCachePackage reflects the
                // package matched for the page.
                val isCached = getResourceInfo(url)?.cacheStatus == CacheStatus.CACHED
                val resourceInfo = matchResourceInfo(url, url)
                // A cached page counts as packaged if a match exists that is not pending; an
                // uncached page counts only if the match is itself cached.
                val isCachePackage = if (isCached) {
                    resourceInfo != null && resourceInfo.cacheStatus != CacheStatus.PENDING_CACHE
                } else {
                    resourceInfo?.cacheStatus == CacheStatus.CACHED
                }
                // normal marks an uncached page whose match is missing, is of a type other than 1
                // or 6, or is neither cached nor pending. For example, an uncached page whose type
                // 1 match is PENDING_CACHE gets an empty type.
                val type = if (!isCached) when (resourceInfo?.type) {
                    1, 6 -> if (resourceInfo?.cacheStatus == CacheStatus.CACHED || resourceInfo?.cacheStatus == CacheStatus.PENDING_CACHE) {
                        ""
                    } else {
                        "normal"
                    }
                    else -> "normal"
                } else ""
                AppUtils.reportStatisticWithParams(
                    "fl_cost_web_first_package",
                    ResourceCacheLogger(url, this, type, resourceInfo, isCached, isCachePackage, progress)
                )
            } else {
                // Without cache loading, only the page, the client state and the progress are
                // reported.
                AppUtils.reportStatisticWithParams("fl_cost_web_first_package", PageTotalLogger(url, this, progress))
            }
        }
    }

    override fun onPageFinished(
        view: WebView?,
        url: String?
    ) {
        if (delegate != null) {
            delegate.onPageFinished(view, url)
        } else {
            super.onPageFinished(view, url)
        }
        // lastUrl follows the URL that actually finished, so redirects update the page that later
        // requests are compared with.
        val url = url.orEmpty()
        if (trackMainFrame && isHttpUrl(url)) {
            lastUrl = url
        }
        if (pendingFinished) {
            pendingFinished = false
            if (loadFromCache) {
                val isCached = getResourceInfo(url)?.cacheStatus == CacheStatus.CACHED
                val resourceInfo = matchResourceInfo(url, url)
                val isCachePackage = if (isCached) {
                    resourceInfo != null && resourceInfo.cacheStatus != CacheStatus.PENDING_CACHE
                } else {
                    resourceInfo?.cacheStatus == CacheStatus.CACHED
                }
                val type = if (!isCached) when (resourceInfo?.type) {
                    1, 6 -> if (resourceInfo?.cacheStatus == CacheStatus.CACHED || resourceInfo?.cacheStatus == CacheStatus.PENDING_CACHE) {
                        ""
                    } else {
                        ""
                    }
                    else -> ""
                } else ""
                // For example, a cached page whose matched package is still pending has
                // isCachePackage false and gets result 2.
                val result = resultCodeOf(isCached, isCachePackage)
                // With an empty type, resultCode is 1 only when the page and the package are both
                // cached; otherwise it follows isCachePackage alone.
                val res = if (type.isEmpty()) isCached && isCachePackage else isCachePackage
                val resultCode = if (res) "1" else "0"
                AppUtils.reportStatisticWithParams(
                    "fl_cost_web_first_frame",
                    FirstFrameReport(url, this, type, resourceInfo, result, resultCode)
                )
                WebLogger.logger.info(TAG, "onPageFinished, url:$url, is load from cache, result:$result, resultCode:$resultCode")
            } else {
                AppUtils.reportStatisticWithParams("fl_cost_web_first_frame", PageStartLogger(url, this))
                WebLogger.logger.info(TAG, "onPageFinished, url:$url, is not load from cache")
            }
            // After a cached page finishes, its resources are registered again and, for some
            // projects, the index is checked for updates.
            if (loadFromCache) {
                // OfflineManager must be initialized before any page loaded from cache finishes,
                // or this throws IllegalStateException out of the callback.
                if (!OfflineManager.initialized) {
                    throw IllegalStateException("must call OfflineResourceClient.init() first")
                }
                // The registration runs in OfflineManager's coroutine scope, so onPageFinished
                // does not wait for it.
                OfflineManager.scope.launch { ResourceRegisterTask(url, true, 7200L, null).run() }
                if (!OfflineManager.initialized) {
                    throw IllegalStateException("must call OfflineResourceClient.init() first")
                }
                // Projects are keyed by the normalized page URL, so the lookup applies the same
                // normalization.
                val projectKey = AppUtils.normalizeUrl(url)
                val project = OfflineManager.store.getProjectMap()[projectKey]
                // Only a type 1 project whose extend sets updateIndex to 1 gets an index update
                // check.
                if (project != null && project.type == 1) {
                    val extend = project.extend
                    if (extend != null && extend.updateIndex == 1) {
                        ResourceTaskLauncher.launchFetch(CheckAndUpdateSPAIndexTask(project, projectKey))
                    }
                }
            }
        }
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        super.onPageStarted(view, url, favicon)
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon)
        } else {
            super.onPageStarted(view, url, favicon)
        }
    }

    override fun onReceivedClientCertRequest(
        view: WebView?,
        request: ClientCertRequest?
    ) {
        if (delegate != null) {
            delegate.onReceivedClientCertRequest(view, request)
        } else {
            super.onReceivedClientCertRequest(view, request)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        if (delegate != null) {
            delegate.onReceivedError(view, errorCode, description, failingUrl)
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }
        // Reported after forwarding; state tells whether the failing load was in cache mode.
        AppUtils.reportStatisticWithParams("fl_web_error") {
            add("referer", referer)
            add("page", failingUrl.orEmpty())
            add("state", if (loadFromCache) "1" else "0")
            add("error_code", errorCode.toString())
            add("error_message", description.orEmpty())
        }
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?
    ) {
        if (delegate != null) {
            delegate.onReceivedHttpAuthRequest(view, handler, host, realm)
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        if (delegate != null) {
            delegate.onReceivedHttpError(view, request, errorResponse)
        } else {
            super.onReceivedHttpError(view, request, errorResponse)
        }
        AppUtils.reportStatisticWithParams("fl_web_error") {
            add("referer", referer)
            // request?.url.toString() gives the string null when request is null.
            add("page", request?.url.toString())
            add("state", if (loadFromCache) "1" else "0")
            add("error_code", errorResponse?.statusCode?.toString().orEmpty())
            add("error_message", errorResponse?.reasonPhrase.orEmpty())
        }
    }

    override fun onReceivedLoginRequest(
        view: WebView?,
        realm: String?,
        account: String?,
        args: String?
    ) {
        if (delegate != null) {
            delegate.onReceivedLoginRequest(view, realm, account, args)
        } else {
            super.onReceivedLoginRequest(view, realm, account, args)
        }
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        if (delegate != null) {
            delegate.onReceivedSslError(view, handler, error)
        } else {
            super.onReceivedSslError(view, handler, error)
        }
    }

    override fun onSafeBrowsingHit(
        view: WebView?,
        request: WebResourceRequest?,
        threatType: Int,
        response: SafeBrowsingResponse?
    ) {
        if (delegate != null) {
            delegate.onSafeBrowsingHit(view, request, threatType, response)
        } else {
            super.onSafeBrowsingHit(view, request, threatType, response)
        }
    }

    override fun onScaleChanged(
        view: WebView?,
        oldScale: Float,
        newScale: Float
    ) {
        if (delegate != null) {
            delegate.onScaleChanged(view, oldScale, newScale)
        } else {
            super.onScaleChanged(view, oldScale, newScale)
        }
    }

    override fun onTooManyRedirects(
        view: WebView?,
        cancelMsg: Message?,
        continueMsg: Message?
    ) {
        if (delegate != null) {
            delegate.onTooManyRedirects(view, cancelMsg, continueMsg)
        } else {
            super.onTooManyRedirects(view, cancelMsg, continueMsg)
        }
    }

    override fun onUnhandledKeyEvent(
        view: WebView?,
        event: KeyEvent?
    ) {
        if (delegate != null) {
            delegate.onUnhandledKeyEvent(view, event)
        } else {
            super.onUnhandledKeyEvent(view, event)
        }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        url: String?
    ): WebResourceResponse? {
        // The delegate's response wins, and offline interception runs only when it returns null.
        var response = if (delegate != null) {
            delegate.shouldInterceptRequest(view, url)
        } else {
            null
        }
        if (response == null) {
            response = interceptOfflineResource(Uri.parse(url))
        }
        return response
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        val pageUrl = url.orEmpty()
        // A navigation is tracked only when tracking is on, the URL is http or https, and it
        // differs from the current page, so repeated calls for the same URL leave the timing
        // intact.
        if (lastUrl != pageUrl && trackMainFrame && isHttpUrl(pageUrl)) {
            WebLogger.logger.info(TAG, "shouldOverrideUrlLoading, url:$url")
            lastUrl = pageUrl
            startTime = System.currentTimeMillis()
            // Any match counts, including one still pending cache.
            loadFromCache = matchResourceInfo(pageUrl, pageUrl) != null
            if (loadFromCache) {
                logVarargsEvent(
                    "fl_web_open",
                    "state" to "1",
                    "referer" to referer,
                    "page" to pageUrl
                )
                // Flags are re-armed only when cache loading applies, so a later unmatched
                // navigation sends reports only if the flags were still set.
                pendingCommit = true
                pendingFinished = true
            }
        }
        // Returns false when there is no delegate, letting the WebView load the URL itself.
        return delegate?.shouldOverrideUrlLoading(view, url) ?: false
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest
    ): WebResourceResponse? {
        var response = if (delegate != null) {
            delegate.shouldInterceptRequest(view, request)
        } else {
            null
        }
        if (response == null) {
            response = interceptOfflineResource(request.url)
        }
        return response
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        if (delegate != null) {
            delegate.onReceivedError(view, request, error)
        } else {
            super.onReceivedError(view, request, error)
        }
        AppUtils.reportStatisticWithParams("fl_web_error") {
            add("referer", referer)
            add("page", request?.url.toString())
            add("state", if (loadFromCache) "1" else "0")
            add("error_code", error?.errorCode?.toString().orEmpty())
            add("error_message", error?.description?.toString().orEmpty())
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Follows the same tracking rules as the String overload.
        val url = request?.url?.toString().orEmpty()
        if (lastUrl != url && trackMainFrame && isHttpUrl(url)) {
            WebLogger.logger.info(TAG, "shouldOverrideUrlLoading, url:${request?.url}")
            lastUrl = url
            startTime = System.currentTimeMillis()
            loadFromCache = matchResourceInfo(url, url) != null
            if (loadFromCache) {
                logVarargsEvent(
                    "fl_web_open",
                    "state" to "1",
                    "referer" to referer,
                    "page" to url
                )
                pendingCommit = true
                pendingFinished = true
            }
        }
        // Without a delegate this falls back to the String overload. That overload finds lastUrl
        // already equal to any URL tracked here, skips tracking, and returns false.
        return delegate?.shouldOverrideUrlLoading(view, request)
            ?: shouldOverrideUrlLoading(view, request?.url.toString())
    }

    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ): Boolean {
        // The delegate decides whether the lost renderer is handled; without one, the base answer
        // is used.
        return delegate?.onRenderProcessGone(view, detail) ?: super.onRenderProcessGone(view, detail)
    }

    override fun shouldOverrideKeyEvent(
        view: WebView?,
        event: KeyEvent?
    ): Boolean {
        return delegate?.shouldOverrideKeyEvent(view, event) ?: super.shouldOverrideKeyEvent(view, event)
    }
}
