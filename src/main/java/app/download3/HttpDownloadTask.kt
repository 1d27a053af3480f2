package app.download3

import android.util.Log
import app.database.DownloadInfo
import app.download2.DownloadSettings
import app.download2.SpeedCalculator
import com.meldedor.lib.downloader.exception.DownloadFileException
import com.meldedor.lib.downloader.exception.DownloadHttpException
import com.meldedor.lib.downloader.publish.TaskInfo
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import shared.SharedStatics
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService

/** Told of a task's progress (about once a second while it runs) and of each state change. */
interface TaskListener {
    fun onProgress(info: TaskInfo)

    fun onStateChanged(info: TaskInfo)
}

/**
 * One HTTP download: GETs the record's URL into "<fileDir>/<fileName>.download" (resumed with a Range
 * request where the record allows it) and renames it to <fileName> when complete. States: "PENDING",
 * "START", "SUCCESS", "ERROR"; the record is saved on every change.
 */
class HttpDownloadTask(
    downloadInfo: DownloadInfo,
    private val pool: ExecutorService,
    listener: TaskListener,
) : Runnable {
    @JvmField val taskRecord: DownloadInfo = downloadInfo
    @JvmField val taskInfo: TaskInfo = TaskInfo.from(downloadInfo)
    @JvmField val speedCounter = SpeedCalculator()
    @JvmField val taskRunner: TaskListener = listener

    @Volatile var downloadStartTime = 0L
    @Volatile var downloadedBytes = 0L
    @Volatile var retryCount = 0

    @Volatile var isRunning = false
        private set

    private val progressListener = SpeedTrackingListener(this)

    /** Queues the download on the pool; a task already running is left as it is. */
    fun start() {
        synchronized(this) {
            if (isRunning) return
            isRunning = true
            setState("START")
            pool.execute(this)
        }
    }

    /** Marks a task that is not running as waiting for a free slot (TaskManager.startPendingTask starts it). */
    fun pending() {
        synchronized(this) {
            if (isRunning) return
            setState("PENDING")
        }
    }

    /** Saves [record] (update time, sizes, state); with [notify] the listener is told of the state. */
    fun updateRecord(record: DownloadInfo, notify: Boolean) {
        record.updateTime = System.currentTimeMillis()
        try {
            TaskManager.database.downloadDao().insert(record)
        } catch (e: Exception) {
            Log.w(TAG, "save record ${record.taskKey} failed: $e")
        }
        if (notify) taskRunner.onStateChanged(taskInfo)
    }

    override fun run() {
        val speedJob = CoroutineScopes.defaultScope().launch { DownloadSpeedUpdater(this) }
        try {
            while (true) {
                try {
                    download()
                    break
                } catch (e: DownloadHttpException) {
                    // A server that answers with an error status is not asked again; a broken connection is.
                    if (e.responseCode > 0 || !canRetry()) throw e
                } catch (e: IOException) {
                    if (!canRetry()) throw e
                }
                retryCount++
                taskRecord.retryCount++
                Thread.sleep(1000L * retryCount)
            }
            finish("SUCCESS", 0, null)
        } catch (e: Exception) {
            val error = app.internal.MergedHelpers.toDownloadErrorInfo(e)
            finish("ERROR", error.code, "${error.message}: $e")
        } finally {
            speedJob.cancel()
        }
    }

    private fun canRetry(): Boolean {
        val max = downloadcore.DownloadSettings.retryCount
        return downloadcore.DownloadSettings.autoRetry && (max < 0 || retryCount < max)
    }

    private fun download() {
        val url = taskRecord.downloadUrl?.url
        if (url.isNullOrEmpty()) throw DownloadHttpException(url, 0, IOException("empty url"))
        val dir = File(taskRecord.fileDir ?: throw DownloadFileException(null, IOException("no download dir")))
        val target = File(dir, taskRecord.fileName ?: taskRecord.taskKey ?: throw DownloadFileException(dir, IOException("no file name")))
        val part = File(dir, target.name + ".download")
        if (!dir.exists() && !dir.mkdirs()) throw DownloadFileException(dir, IOException("mkdirs failed"))

        var offset = if (taskRecord.partSupport && part.exists()) part.length() else 0L
        val builder = Request.Builder().url(url)
        taskRecord.downloadUrl?.requestHeader?.forEach { (name, value) -> builder.header(name, value) }
        if (offset > 0L) builder.header("Range", "bytes=$offset-")
        val client = SharedStatics.downloadClient ?: OkHttpClient()
        val response = try {
            client.newCall(builder.build()).execute()
        } catch (e: IOException) {
            throw DownloadHttpException(url, 0, e)
        }
        response.use {
            if (!response.isSuccessful) throw DownloadHttpException(url, response.code, null)
            // A server that ignores the Range header sends the whole body again.
            if (response.code != 206) offset = 0L
            val body = response.body ?: throw DownloadHttpException(url, response.code, EOFException("no body"))
            val length = body.contentLength()
            val total = if (length >= 0L) offset + length else -1L
            val limit = DownloadSettings.getFileSizeLimit()
            if (limit > 0L && total > limit) throw DownloadFileException(target, IOException("file too large: $total"))
            taskRecord.contentLength = total
            taskRecord.contentType = response.header("Content-Type")
            taskInfo.totalSize = total
            downloadedBytes = offset
            try {
                FileOutputStream(part, offset > 0L).use { out ->
                    val input = body.byteStream()
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = try {
                            input.read(buffer)
                        } catch (e: IOException) {
                            throw DownloadHttpException(url, 0, e)
                        }
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        downloadedBytes += read
                        progressListener.onProgress(read, isRunning)
                    }
                }
            } catch (e: IOException) {
                throw DownloadFileException(part, e)
            }
            if (total >= 0L && downloadedBytes != total) throw DownloadHttpException(url, 0, EOFException("body ended at $downloadedBytes of $total"))
        }
        if (target.exists()) target.delete()
        if (!part.renameTo(target)) throw DownloadFileException(target, IOException("rename failed"))
    }

    private fun finish(state: String, code: Int, reason: String?) {
        synchronized(this) {
            isRunning = false
            taskRecord.errorCode = code
            taskRecord.errorReason = reason
            if (downloadStartTime > 0L) taskRecord.downloadDuration += android.os.SystemClock.uptimeMillis() - downloadStartTime
            taskInfo.errorCode = code
            taskInfo.errorReason = reason
            taskInfo.downloadedSize = downloadedBytes
            taskInfo.finishTime = System.currentTimeMillis()
            taskRecord.state = state
            taskInfo.downloadState = state
        }
        // Told outside the lock: the listener starts waiting tasks under TaskManager.lock.
        updateRecord(taskRecord, true)
    }

    private fun setState(state: String) {
        taskRecord.state = state
        taskInfo.downloadState = state
        updateRecord(taskRecord, true)
    }

    private companion object {
        const val TAG = "HttpDownloadTask"
    }
}
