/*
 * Drives once-a-second progress for an HttpDownloadTask while the scope is active. Each pass
 * persists taskRecord, copies downloadedBytes into taskInfo, takes a speed sample from
 * speedCounter under its lock, formats that sample and reports to taskRunner. updateDownloadSpeed
 * turns bytes per second into a decimal-unit string.
 */
package app.download3

import android.os.SystemClock
import com.meldedor.lib.downloader.publish.TaskInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.Locale

internal suspend fun HttpDownloadTask.DownloadSpeedUpdater(scope: CoroutineScope) {
    downloadStartTime = SystemClock.uptimeMillis()
    while (scope.isActive) {
        delay(1000L)
        updateRecord(taskRecord, false)
        taskInfo.downloadedSize = downloadedBytes
        val speed = synchronized(speedCounter) {
            val elapsed = SystemClock.uptimeMillis() - speedCounter.lastTimestamp
            // A non-zero sample younger than a second is reused; a zero one younger than 500 ms reads as 0.
            if (elapsed < 1000L && speedCounter.lastSpeed != 0L) {
                speedCounter.lastSpeed
            } else if (speedCounter.lastSpeed != 0L || elapsed >= 500L) {
                speedCounter.calculateSpeed()
            } else {
                0L
            }
        }
        taskInfo.updateDownloadSpeed(speed)
        // retryCount is cleared once the formatted speed stops starting with "0".
        if (retryCount > 0 && !taskInfo.speed.startsWith("0", false)) {
            retryCount = 0
        }
        taskRunner.onProgress(taskInfo)
    }
}

internal fun TaskInfo.updateDownloadSpeed(speedBytesPerSecond: Long) {
    val bytes = speedBytesPerSecond.toFloat()
    val text = if (bytes < 1000.0f) {
        "$speedBytesPerSecond B"
    } else {
        // The exponent is the floor of log base 1000. For example, 2,500,000 B/s gives exponent 2,
        // unit "M" and the text "2.5 MB/s".
        val exponent = (Math.log(bytes.toDouble()).toFloat() / Math.log(1000.0).toFloat()).toInt()
        val unit = "${"kMGTPE"[exponent - 1]}"
        String.format(Locale.ENGLISH, "%.1f %sB", bytes / Math.pow(1000.0, exponent.toDouble()).toFloat(), unit)
    }
    speed = "$text/s"
}
