/*
 * Reports large images and SVGA memory use as analytics events, sending each distinct measurement
 * for a URL only once. detectIssue first runs the base check, except for the pre-SVGA type. If
 * that check returns nothing, it suspends while an IO coroutine parses the request params, checks
 * them against per-URL lists of ReportInfo and calls EventReporter. Bitmap and SVGA history live
 * in separate maps that are only ever added to. The continuation is resumed in a finally block, so
 * the caller is released even when parsing throws.
 */
package app.memory

import android.app.Application
import app.analytics.EventReporter
import app.issue.IssueRequest
import app.issue.IssueResult
import app.gaze.GazeController
import app.gaze.GazeListener
import app.helpers.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import app.helpers.AppHelper as HempHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import java.util.concurrent.ConcurrentHashMap

class LargeImageMonitor(
    val trafficController: AppHelper = AppHelper,
    enabled: Boolean = true
) : GazeController(enabled) {
    companion object {
        /**
         * Matched against request.issueType in detectIssue. 1281 and 1282 share one path and
         * differ only in the image_type value; 1283 takes the SVGA path.
         */
        const val TYPE_IMAGE_ISSUE = 1281
        const val TYPE_SVGA_ISSUE = 1282
        const val TYPE_SVGA_BEFORE_ISSUE = 1283
    }

    private val monitorName = HempHelper.prefixGe("MemCanaryGaze")

    override fun getTag(): String = "large_image"

    // 记录上报过的大图
    data class ReportInfo(
        val imageSize: Int,
        val imageWidth: Int,
        val imageHeight: Int,
        val viewWidth: Int,
        val viewHeight: Int
    ) {
        // viewHeight 不参与比较
        override fun equals(other: Any?): Boolean {
            // ArrayList.contains in detectIssue relies on this equals. Two records for one URL
            // that differ only in viewHeight, for example 300 and 400, count as the same record,
            // so the second one is not reported.
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ReportInfo
            if (imageSize != other.imageSize) return false
            if (imageWidth != other.imageWidth) return false
            if (imageHeight != other.imageHeight) return false
            return viewWidth == other.viewWidth
        }

        /**
         * Prints viewHeight too, although equals ignores it.
         */
        override fun toString(): String =
            "ReportInfoTmp(imageSize=$imageSize, imageWidth=$imageWidth, imageHeight=$imageHeight, viewWidth=$viewWidth, viewHeight=$viewHeight)"
    }

    // 记录上报过的大图
    private val bitmapRecords : ConcurrentHashMap<String, ArrayList<ReportInfo>> = ConcurrentHashMap()
    /**
     * Keyed by the url param, separately from bitmapRecords, so the same URL is tracked
     * independently as an image and as an SVGA.
     */
    private val svgaRecords : ConcurrentHashMap<String, ArrayList<ReportInfo>> = ConcurrentHashMap()

    /**
     * The result of getInstance is unused; the call simply runs before the base startGaze.
     */
    override fun startGaze() {
        ImageViewRecordManager.provider.getInstance()
        super.startGaze()
    }

    override suspend fun detectIssue(request: IssueRequest): IssueResult? {
        // For any other type, a non-null result from the base check is returned at once, and no
        // history check or report happens.
        when (request.issueType) {
            // Skips the base check and goes straight to the SVGA memory reporting below.
            TYPE_SVGA_BEFORE_ISSUE -> {
            }
            else -> {
                val err = super.detectIssue(request)
                err?.let {
                    return it
                }
            }
        }

        // The work runs in GlobalScope rather than as a child of the caller, so cancelling the
        // caller does not stop a report that is already in progress.
        return suspendCancellableCoroutine { cancellableContinuation ->
            kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                try {
                    // Every value is turned into a String. The toInt calls below then throw for
                    // text such as "12.5", which skips the whole request through the catch block.
                    val params = request.params.mapValues { it.value.toString() }
                    when (request.issueType) {
                        TYPE_IMAGE_ISSUE, TYPE_SVGA_ISSUE -> {
                            // The else case cannot be reached here, because the outer branch only
                            // admits the two image types.
                            val issueType = when (request.issueType) {
                                TYPE_IMAGE_ISSUE -> "image"
                                TYPE_SVGA_ISSUE -> "svga"
                                else -> "unknown"
                            }
                            val bitmapPath = params["url"]
                            if (bitmapPath != null) {

                                // Any missing numeric key becomes 0, so two requests that both
                                // lack bm_memory compare equal on that field.
                                val current = ReportInfo(
                                    params["bm_memory"]?.toInt() ?: 0,
                                    params["bm_width"]?.toInt() ?: 0,
                                    params["bm_height"]?.toInt() ?: 0,
                                    params["view_width"]?.toInt() ?: 0,
                                    params["view_height"]?.toInt() ?: 0
                                )

                                // The lock makes the lookup and the add one step for concurrent IO
                                // jobs. Example: the first call for URL "a" with size 100 stores
                                // [r1] and reports. An identical second call is found and skipped.
                                // A call with a different viewWidth is appended and reported.
                                val report = synchronized(bitmapRecords) { if (bitmapRecords.containsKey(bitmapPath)) {
                                    val recordList = bitmapRecords[bitmapPath]
                                    val result = recordList?.contains(current)?.not() ?: true
                                    if (result) {
                                        recordList?.add(current)
                                    }
                                    result
                                } else {
                                    bitmapRecords[bitmapPath] = arrayListOf(current)
                                    true
                                } }
                                if (report) {
                                    // These puts run after putAll, so they overwrite any
                                    // image_type or cmver key that came in the params.
                                    val imageParams = LinkedHashMap<String, String>().apply {
                                        putAll(params)
                                        put("image_type", issueType)
                                    }
                                    val comParams = LinkedHashMap<String, String>().apply {
                                        putAll(imageParams)
                                        put("cmver", "1.1.16")
                                    }
                                    EventReporter.report("fl_apm_app_bitmap_ultra_wide", comParams)
                                }
                            }
                        }
                        TYPE_SVGA_BEFORE_ISSUE -> {
                            val svgaPath = params["url"]
                            if (svgaPath != null) {
                                val current = ReportInfo(
                                    params["svga_memory"]?.toInt() ?: 0,
                                    params["svga_width"]?.toInt() ?: 0,
                                    params["svga_height"]?.toInt() ?: 0,
                                    params["view_width"]?.toInt() ?: 0,
                                    params["view_height"]?.toInt() ?: 0
                                )
                                // Same history rule as the image branch, but against svgaRecords
                                // and using the svga_ keys for the first three fields.
                                val report = if (svgaRecords.containsKey(svgaPath)) {
                                    val recordList = svgaRecords[svgaPath]
                                    val result = recordList?.contains(current)?.not() ?: true
                                    if (result) {
                                        recordList?.add(current)
                                    }
                                    result
                                } else {
                                    svgaRecords[svgaPath] = arrayListOf(current)
                                    true
                                }

                                if (report) {
                                    // Unlike the image event, this one carries no image_type.
                                    val reportParams = LinkedHashMap<String, String>()
                                    reportParams.putAll(params)
                                    reportParams["cmver"] = "1.1.16"
                                    EventReporter.report("fl_apm_app_svga_memory", reportParams)
                                }
                            }
                        }
                    }
                } catch (err : Exception) {
                    // 解析失败时忽略，仍然恢复协程
                } finally {
                    // Resumes with IssueResult(request) on every path, whether the request was
                    // reported, skipped as a duplicate, missing its url or failed to parse.
                    cancellableContinuation.resume(IssueResult(request))
                }
            }
        }
    }

    /**
     * monitorName is computed once, when the object is constructed.
     */
    override fun getTag2(): String  = monitorName

    override fun onStateChanged(started: Boolean) {}

    override fun init(application: Application, settings: GazeListener) {
        super.init(application, settings)
    }
}
