/*
 * Runs a first-in, first-out queue of gift resource downloads with at most three running at once,
 * plus a standalone fetch that turns one url into a CacheSpec. enqueue adds to pending, and
 * requestDrain posts message 1 to handler, which was built with DownloadQueueHandler. Each handler
 * pass polls one resource from pending into active and starts a GiftDownloadTask on the IO
 * dispatcher. That task later removes its url from active and calls requestDrain, which restarts
 * draining after the limit was hit. GiftDownloadTask locks on GiftDownloadManager when it changes
 * pending, active or retryCounts.
 */
package app.gift.download

import android.os.Message
import android.util.Log
import app.crypto.StringTable
import app.ui2.WeakHandler
import app.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import java.io.File
import unnamed.ImageCaptureHelper

object GiftDownloadManager {

    @JvmField
    var drainScheduled = false

    @JvmField
    val TAG: String

    init {
        // Decode the obfuscated tag
        val cs = CharArray(12)
        for (index in 0 until 12) {
            var charCode = "FqypnqcfVcum"[index].code
            // Only characters from 33 to 127 are remapped through sumModulo, and a negative result
            // is wrapped by adding 94; any other character is copied unchanged.
            if (charCode <= 127 && charCode >= 33) {
                var shifted = ImageCaptureHelper.sumModulo(charCode, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                charCode = shifted + 33
            }
            cs[index] = charCode.toChar()
        }
        TAG = String(cs)
    }

    @JvmField
    val pending = ArrayList<GiftResource>()

    @JvmField
    val active = ArrayList<String>()

    /**
     * Attempt count per url: fetch and GiftDownloadTask seed it to 1 when absent, and
     * GiftDownloadTask raises it after each failure.
     */
    @JvmField
    val retryCounts = HashMap<String, Int>()

    const val MAX_CONCURRENT = 3

    @JvmField
    val handler = WeakHandler(DownloadQueueHandler, this)

    @JvmStatic
    fun requestDrain() {
        drainScheduled = true
        // Each call posts a new message, so repeated calls queue repeated handler passes.
        handler.sendEmptyMessage(1)
    }

    /**
     * Suspends until the IO coroutine resumes with a CacheSpec; a null url resumes at once with a
     * failed spec of count -1.
     */
    @JvmStatic
    suspend fun fetch(url: String?): CacheSpec = suspendCancellableCoroutine { continuation ->
        if (url != null) {
            GlobalScope.launch(Dispatchers.IO) {
                // Seeds the count only when the url has none, so counts left by earlier queued
                // attempts are kept.
                synchronized(GiftDownloadManager) { retryCounts[url] = retryCounts[url] ?: 1 }
                val taskId = AppUtils.digestHex(url)
                val fileName = AppUtils.stripPrefix(url)
                val runningTasks = CallClient.runningTasks
                val runningScope = runningTasks[taskId]
                // Unlike GiftDownloadTask, which skips a url whose scope is still live, fetch
                // cancels that scope and downloads again under the same taskId.
                if (runningScope != null && runningScope.isActive) {
                    runningScope.cancel(null)
                }
                runningTasks.remove(taskId)
                val cacheDir = CacheDirs.ensureCacheDir(fileName)
                val storedInt = DownloadPrefs.INSTANCE.getStoredInt(taskId)
                val cacheSpec: CacheSpec
                // Stored state 0 or 1 downloads, 2 reuses the cached file if it exists, and any
                // other value fails with count -1. The scope is registered before downloading so
                // that a later fetch or task can find it.
                if (storedInt == 0 || storedInt == 1) {
                    runningTasks[taskId] = this
                    cacheSpec = Downloader.INSTANCE.downloadFile(taskId, cacheDir, url)
                } else if (storedInt != 2) {
                    cacheSpec = CacheSpec(false, count = -1)
                } else {
                    // The cached file path is the cache dir string followed by taskId, a dot and
                    // the stripped file name.
                    val file = File(CacheDirs.ensureCacheDir(fileName) + taskId + "." + fileName)
                    if (file.exists()) {
                        Log.d(
                            StringTable.MediaHelper.decodeText("FqypnqcfOcpcigt"),
                            StringTable.MediaHelper.decodeText("wtn*") + url + StringTable.MediaHelper.decodeText("+ cntgcf{ gzkuvu")
                        )
                        cacheSpec = CacheSpec(true, file)
                    } else {
                        runningTasks[taskId] = this
                        cacheSpec = Downloader.INSTANCE.downloadFile(taskId, cacheDir, url)
                    }
                }
                continuation.resume(cacheSpec)
            }
        } else {
            // Decode the obfuscated error message
            val cs = CharArray(11)
            for (index in 0 until 11) {
                var charCode = "wtn ku pwnn"[index].code
                if (charCode <= 127 && charCode >= 33) {
                    var shifted = ImageCaptureHelper.sumModulo(charCode, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    charCode = shifted + 33
                }
                cs[index] = charCode.toChar()
            }
            val message = String(cs)
            // The failed spec carries the string built by the loop above as its label.
            continuation.resume(CacheSpec(false, count = -1, label = message))
        }
    }

    @Synchronized
    fun enqueue(resource: GiftResource?, execute: Boolean) {
        if (resource == null || resource.url.isNullOrBlank()) {
            return
        }
        // Duplicates are detected with GiftResource equality, so an equal resource already waiting
        // is not added twice.
        if (!pending.contains(resource)) {
            pending.add(resource)
        }
        Log.d(
            TAG,
            StringTable.MediaHelper.decodeText("fqypnqcfUvcvg< uvctv?") + execute +
                StringTable.MediaHelper.decodeText(" kuFqypnqcfkpi?") + !drainScheduled + " "
        )
        // With execute false, the resource waits for a drain posted elsewhere, such as by a
        // finishing task's release.
        if (execute && !drainScheduled) {
            requestDrain()
        }
    }

    @Synchronized
    fun hasPending(): Boolean {
        return !pending.isEmpty()
    }

    @Synchronized
    fun poll(): GiftResource? {
        val list = pending
        if (list.isEmpty()) {
            return null
        }
        val resource = list[0]
        // The url is marked active before its task starts, so the next concurrency check already
        // counts it; a null url is stored as an empty string.
        active.add(resource.url ?: "")
        list.removeAt(0)
        return resource
    }

    @Synchronized
    fun release(url: String) {
        active.remove(url)
        // Freeing a slot always posts a drain, so waiting resources resume without a new enqueue.
        requestDrain()
    }

    object DownloadQueueHandler : (Message) -> Unit {

        override fun invoke(message: Message) {
            val size = active.size
            // A task starts while active holds fewer than MAX_CONCURRENT urls, e.g. with 3 active
            // none is polled.
            if (size < MAX_CONCURRENT && GiftDownloadManager.hasPending()) {
                Log.d(TAG, StringTable.MediaHelper.decodeText("fqypnqcfJcpfngt< uvctvFqypnqcf "))
                // poll can still return null if pending was emptied between the check and this
                // call.
                val resource = GiftDownloadManager.poll() ?: return
                Log.d(TAG, StringTable.MediaHelper.decodeText("fqypnqcfJcpfngt< fqypnqcfUqwteg?") + resource + " ")
                val url = resource.url
                if (url != null) {
                    GlobalScope.launch(Dispatchers.IO) {
                        GiftDownloadTask(url, resource).execute(this)
                    }
                }
                // Two more passes are posted, and each starts at most one task. For example, with
                // active 2 and pending 4, this pass starts one task and active becomes 3; the next
                // two passes start nothing, and a finishing task must post the next drain.
                requestDrain()
                requestDrain()
            }
            val empty = synchronized(GiftDownloadManager) {
                pending.size == 0
            }
            // drainScheduled stays true while pending is non-empty, even when no task could start.
            if (empty) {
                drainScheduled = false
            }
        }
    }
}
