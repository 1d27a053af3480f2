package app.offline.web

import app.util.AppUtils
import weblog.WebLogs
import com.meldedor.lib.offline_resource.model.ResourceInfo

class OfflineResourceLoader {

    var pageUrl: String = ""

    companion object {
        fun reportUncachedResource(
            url: String,
            ext: HashMap<String, String?>,
            resourceInfo: ResourceInfo,
            referer: String
        ) {
            WebLogs.logger.debug(
                "offline-webview:WebViewOfflineResourceLoader",
                "shouldInterceptRequest, it is not cache for url:$url"
            )

            // A missing "bucket" makes the range test false and skips the report. A non-numeric
            // one throws NumberFormatException.
            val bucketStr = ext["bucket"]

            // Report only for buckets 0..4 whose url looks like a file with an extension or a web manifest
            if (bucketStr?.toInt() in (0..4)
                && (url.length - 6 <= url.lastIndexOf(".") && url.lastIndexOf(".") >= 6
                        || (url.endsWith(".webmanifest", true)))
            ) {
                // Example: "abcdefg.css" has length 11. Its last '.' is at 7, which is at least 6
                // and at least 11-6, so it passes.
                AppUtils.reportStatisticWithParams(
                    "fl_web_offline_resource_omit",
                    RemoteResourceLogger(
                        resourceInfo, url, referer
                    )
                )
            }


            // Counted for every uncached request, whether or not it was reported.
            OfflineWebViewClient.pendingCount++
        }

    }

}
