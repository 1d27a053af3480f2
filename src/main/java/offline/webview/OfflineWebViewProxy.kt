/*
 * Chooses how a WebView should load a URL, depending on whether the offline manager has
 * server-side-rendered resource info and a disk cache for it. Uncached URLs, uninitialised
 * managers and a null URL are all passed straight back. For known URLs, a ResourceLookupTask is
 * launched on OfflineManager.workScope with a FetchListener that hands the URL to the TextCallback
 * at the right moment. A statistic marks each load as served from "disk" or "remote".
 */
package offline.webview

import com.meldedor.lib.offline_resource.model.CacheStatus
import app.config4.OfflineManager
import app.config4.ResourceLookupTask
import kotlin.jvm.internal.Intrinsics
import ssr.listener.FetchListener
import app.util.AppUtils
import app.offline.web.TextCallback
import app.offline.resource.getResourceInfo
import weblog.WebLogs
import kotlinx.coroutines.launch

class OfflineWebViewProxy constructor(val listener: TextCallback?) : WebViewHost {
    /**
     * Returns the URL the caller should load right away, or null when it must wait for the
     * TextCallback to deliver the URL later.
     */
    override fun loadUrl(url: String?): String? {
        if (url == null) {
            WebLogs.logger.warn("offline-webview:OfflineWebViewProxy", "loadUrl, url is null")
            return url
        }

        if (!OfflineManager.initialized) {
            WebLogs.logger.warn("offline-webview:OfflineWebViewProxy", "OfflineResourceClient is not init")
            return url
        }

        val ssrResourceInfo = getResourceInfo(url)
        if (ssrResourceInfo == null) {
            WebLogs.logger.warn("offline-webview:OfflineWebViewProxy", Intrinsics.stringPlus("it is no ssr config cache for ", url))
            return url
        }

        // Cached branch: the page can load immediately, and the lookup still runs in the
        // background.
        if (ssrResourceInfo.cacheStatus == CacheStatus.CACHED) {
            WebLogs.logger.info("offline-webview:OfflineWebViewProxy", Intrinsics.stringPlus("it is ssr cache for ", url))

            val body = object: FetchListener {
                override fun onSuccess() {
                }

                override fun onError() {
                }

                // Only onFinish notifies the listener here, so it receives the URL once the lookup
                // ends, whether or not it succeeded.
                override fun onFinish() {
                    listener!!.accept(url)
                }
            }
            Formats.CarrierNames.prepare()
            // launch returns at once, so loadUrl returns before the lookup has run.
            OfflineManager.workScope.launch { ResourceLookupTask(url, body).run() }
            AppUtils.reportStatisticWithParams("fl_web_offline_ssr_load_source") {
                add("tag_id", ssrResourceInfo.id)
                add("page", url)
                add("referer", url)
                add("result", "disk")
            }
            return url
        } else {
            WebLogs.logger.warn("offline-webview:OfflineWebViewProxy", Intrinsics.stringPlus("it is no ssr cache for ", url))

            // Uncached branch: the listener is notified on success and on error alike, so the
            // caller receives the URL once either outcome is reported.
            val func = object: FetchListener{
                override fun onSuccess() {
                    listener!!.accept(url)
                }

                override fun onError() {
                    listener!!.accept(url)
                }

                override fun onFinish() {
                }
            }
            Formats.CarrierNames.prepare()
            OfflineManager.workScope.launch { ResourceLookupTask(url, func).run() }
            AppUtils.reportStatisticWithParams("fl_web_offline_ssr_load_source") {
                add("tag_id", ssrResourceInfo.id)
                add("page", url)
                add("referer", url)
                add("result", "remote")
            }
            // Null tells the caller not to load anything yet; the listener above delivers the URL
            // once the lookup succeeds or fails.
            return null
        }
    }

    /**
     * Nothing is released here; lookups already launched on workScope keep running.
     */
    override fun destroy() {
    }
}
