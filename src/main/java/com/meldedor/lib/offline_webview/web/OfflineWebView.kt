/*
 * A WebView that, when OfflineManager is initialized, looks up cached resource info for each
 * http(s) load and logs an open event with the cache state. Before each load it primes the current
 * OfflineWebViewClient with load-start fields, then lets a host rewrite the URL or cancel the load
 * by returning null. setWebViewClient keeps cacheClient pointed at the last OfflineWebViewClient
 * installed, so markLoading writes to that client. accept posts a load to the UI thread that skips
 * the lookup, and both destroy and detach release the host.
 */
package com.meldedor.lib.offline_webview.web

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import app.config4.OfflineManager
import app.notify.DispatchTask
import app.offline.web.OfflineWebViewClient
import app.offline.web.TextCallback
import app.report.logVarargsEvent
import app.thread.ExecutorHolder
import kotlin.Pair
import weblog.WebLogs
import com.meldedor.lib.offline_resource.model.CacheStatus
import offline.webview.OfflineWebViewProxy
import offline.webview.WebViewHost
import app.offline.resource.getResourceInfo
import app.offline.resource.matchResourceInfo

open class OfflineWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs), TextCallback {

    /**
     * Without an initialized OfflineManager, a no-op host returns the URL unchanged, so only the
     * proxy can cancel a load.
     */
    val cacheLoader: WebViewHost = if (OfflineManager.initialized) OfflineWebViewProxy(this) else object : WebViewHost {
        override fun destroy() {}
        override fun loadUrl(url: String?): String? = url
    }
    internal lateinit var cacheClient: OfflineWebViewClient
    var redirect = false

    init {
        // The also block sets cacheClient before the client is installed, so the lateinit field is
        // ready before any load.
        super.setWebViewClient(OfflineWebViewClient(null).also { cacheClient = it })
        val agent = settings.userAgentString
        // The task is built from the context and this view's user agent and runs on the shared
        // executor. A submit failure is only printed, so construction still finishes.
        val task = DispatchTask(22, context, agent)
        try {
            ExecutorHolder.executor.execute(task)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    final override fun destroy() {
        super.destroy(); cacheLoader.destroy()
    }

    /* Marks the start of a load on the client */
    private fun markLoading(url: String, time: Long, hasCache: Boolean, redirect: Boolean) {
        val client = cacheClient
        // For non-http URLs the client keeps the fields from the previous load.
        if (OfflineWebViewClient.isHttpUrl(url)) {
            client.referer = url
            client.startTime = time
            client.loadFromCache = hasCache
            client.trackMainFrame = redirect
            // These counters live on the client's companion, so every instance shares them and
            // each http load resets them.
            OfflineWebViewClient.pendingCount = 0
            OfflineWebViewClient.mimeNullCount = 0
            client.pendingCommit = true
            client.pendingFinished = true
        }
    }

    fun loadCachedUrl(url: String, header: Map<String, String>?) {
        val reportTime = System.currentTimeMillis()

        var loading = false
        var ready = false
        val uri = Uri.parse(url)
        if (OfflineManager.initialized && ("http" == uri.scheme || "https" == uri.scheme)) {
            val resOfflineManager = matchResourceInfo(url, url)
            val info = getResourceInfo(url)
            loading = resOfflineManager != null || info != null
            redirect = resOfflineManager?.isRedirect == 1
            val cached = info?.cacheStatus == CacheStatus.CACHED
            // With info CACHED and the match PENDING_CACHE, ready is false. With info not cached
            // and the match CACHED, ready is true.
            ready = if (cached) resOfflineManager != null && resOfflineManager.cacheStatus != CacheStatus.PENDING_CACHE else resOfflineManager?.cacheStatus == CacheStatus.CACHED
            val type = if (cached) "ssr" else if (resOfflineManager?.type == 1 || resOfflineManager?.type == 6) {
                if (resOfflineManager.cacheStatus == CacheStatus.CACHED || resOfflineManager.cacheStatus == CacheStatus.PENDING_CACHE) {
                    "spa"
                } else {
                    "normal"
                }
            } else {
                "normal"
            }
            val result = OfflineWebViewClient.resultCodeOf(cached, ready)
            // An "ssr" page gives "1" only when both cached and ready are true. Other types give
            // "1" whenever ready is true.
            val resultCode = if (if (type == "ssr") cached && ready else ready) "1" else "0"
            logVarargsEvent(
                "fl_web_open",
                Pair("state", if (loading) "1" else "0"),
                Pair("referer", url),
                Pair("result", result),
                Pair("resultcode", resultCode)
            )
        } else {
            redirect = false
        }
        if (!loading) {
            WebLogs.logger.warn("offline-webview:OfflineWebView", "loadUrl, it is no cache for url:$url")
        }
        markLoading(url, reportTime, loading, redirect)
        // A null from the host ends the load here without calling super.loadUrl.
        val targetUrl = (if (loading) cacheLoader.loadUrl(url) else url) ?: return
        if (null == header) super.loadUrl(targetUrl) else super.loadUrl(targetUrl, header)
    }

    /**
     * Plain loadUrl calls go through the cache lookup and the event log.
     */
    final override fun loadUrl(url: String) = loadCachedUrl(url, null)
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) = loadCachedUrl(url, additionalHttpHeaders)

    /* Loads the url on the UI thread as a cached page */
    final override fun accept(value: String) {
        post { loadAsCached(value) }
    }

    /** Marks a cached load of [url] and loads it without a second cache lookup (the UI-thread step of accept). */
    fun loadAsCached(url: String) {
        // This reuses the redirect flag left by the last loadCachedUrl call.
        markLoading(url, System.currentTimeMillis(), true, redirect)
        super.loadUrl(url)
    }

    override fun setWebViewClient(client: WebViewClient) {
        // Setting a client of another type leaves cacheClient on the previous
        // OfflineWebViewClient.
        if (client is OfflineWebViewClient) cacheClient = client
        super.setWebViewClient(client)
    }

    final override fun onDetachedFromWindow() {
        // The host is released on detach as well as in destroy.
        super.onDetachedFromWindow(); cacheLoader.destroy()
    }

    companion object {
        const val ZERO: Int = 0
    }
}
