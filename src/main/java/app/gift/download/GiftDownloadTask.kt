/*
 * Performs one queued download and reports the outcome to GiftDownloadManager and, for gift
 * resources, to the analytics service. It skips the download when a live scope is already
 * registered under the url's taskId, and it reuses the cached file for stored state 2. Otherwise
 * it calls Downloader with the caller's scope registered in CallClient.runningTasks. Success frees
 * the concurrency slot and requests a drain; failure raises the retry count, requeues up to the
 * limit and releases the slot either way.
 */
package app.gift.download

import android.util.Log
import analytics.AnalyticsService
import app.crypto.StringTable
import app.sdk.SdkHelper
import app.util.AppUtils
import com.meldedor.lib.appjoint.AppJoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.io.File

class GiftDownloadTask(@JvmField val url: String, @JvmField val resource: GiftResource) {

    /**
     * The scope passed in is what runningTasks records for this download, so the caller must pass
     * the coroutine's own scope.
     */
    suspend fun execute(scope: CoroutineScope) {
        val retryCounts = GiftDownloadManager.retryCounts
        synchronized(GiftDownloadManager) { retryCounts[url] = retryCounts[url] ?: 1 }
        val startTime = System.currentTimeMillis()
        val taskId = AppUtils.digestHex(url)
        val fileName = AppUtils.stripPrefix(url)
        val runningTasks = CallClient.runningTasks
        val runningScope = runningTasks[taskId]
        val cacheSpec: CacheSpec
        if (runningScope != null && runningScope.isActive) {
            Log.d(
                StringTable.MediaHelper.decodeText("FqypnqcfOcpcigt"),
                StringTable.MediaHelper.decodeText("wtn*") + url + StringTable.MediaHelper.decodeText("+ cntgcf{ kp vjg swgwg")
            )
            // The already-running case counts as success with index 2, so the slot is freed below
            // without downloading.
            cacheSpec = CacheSpec(true, index = 2)
        } else {
            runningTasks.remove(taskId)
            val cacheDir = CacheDirs.ensureCacheDir(fileName)
            Log.d(
                StringTable.MediaHelper.decodeText("FqypnqcfOcpcigt"),
                StringTable.MediaHelper.decodeText("fqypnqcfUvcvg ") + DownloadPrefs.INSTANCE.getStoredInt(taskId)
            )
            val storedInt = DownloadPrefs.INSTANCE.getStoredInt(taskId)
            if (storedInt == 0 || storedInt == 1) {
                runningTasks[taskId] = scope
                cacheSpec = Downloader.INSTANCE.downloadFile(taskId, cacheDir, url)
            } else if (storedInt != 2) {
                // Unknown stored states fail with a null label and are retried like any other
                // failure.
                cacheSpec = CacheSpec(false, label = null)
            } else {
                val file = File(CacheDirs.ensureCacheDir(fileName) + taskId + "." + fileName)
                if (file.exists()) {
                    Log.d(
                        StringTable.MediaHelper.decodeText("FqypnqcfOcpcigt"),
                        StringTable.MediaHelper.decodeText("wtn*") + url + StringTable.MediaHelper.decodeText("+ cntgcf{ gzkuvu")
                    )
                    cacheSpec = CacheSpec(true, file, index = 1)
                } else {
                    runningTasks[taskId] = scope
                    cacheSpec = Downloader.INSTANCE.downloadFile(taskId, cacheDir, url)
                }
            }
        }
        // Duration spans the lookup and any download, measured from the start of execute.
        val duration = System.currentTimeMillis() - startTime
        if (cacheSpec.flag) {
            synchronized(GiftDownloadManager) {
                GiftDownloadManager.active.remove(url)
                GiftDownloadManager.requestDrain()
            }
        } else {
            // Counts start at 1, so successive failures give 2, 3 and 4. The first two failures
            // requeue because 2 and 3 are at most 3; the third, at 4, does not, which allows at
            // most three attempts while the count is kept.
            val retryCount = synchronized(GiftDownloadManager) {
                val next = (retryCounts[url] ?: 1) + 1
                retryCounts[url] = next
                next
            }
            if (retryCount <= 3) {
                // The resource is requeued with execute false, so it relies on the requestDrain
                // inside release below.
                GiftDownloadManager.enqueue(resource, false)
                Log.e(
                    StringTable.MediaHelper.decodeText("FqypnqcfVcum"),
                    StringTable.MediaHelper.decodeText("tgvt{ fqypnqcf wtn*") + url + ")"
                )
            }
            // release runs on every failure path, retried or not, so the url always leaves active.
            GiftDownloadManager.release(url)
        }
        // Only gift resources whose result has index 0 are reported, so the already-running (2)
        // and cached-file (1) branches produce no event.
        if (resource.key == "gift" && cacheSpec.index == 0) {
            val msg = cacheSpec.label ?: ""
            val code = cacheSpec.count
            val sb = StringBuilder("action:ft_gift_load,url:").append(url).append(",duration:")
                .append(duration).append(",code:")
            sb.append(code).append(",msg:").append(msg).append(",is_play:true")
            SdkHelper.tracker?.flush()
            // A missing AnalyticsService implementation throws here, after the queue bookkeeping
            // above is already done.
            val analytics = AppJoint.instance.getService(AnalyticsService::class.java)
                ?: throw IllegalStateException("Need impl " + AnalyticsService::class.java.name + " interface")
            val event = analytics.newEvent("ft_gift_load")
            event.put("url", url)
            event.put("duration", duration.toString())
            event.put("code", code.toString())
            event.put("msg", msg)
            event.put("is_play", "0")
            event.sampleRate = 0
            event.send()
        }
    }
}
