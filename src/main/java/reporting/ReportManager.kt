package reporting

import org.json.JSONArray
import org.json.JSONObject
import reportconfig.ReportConfig
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Collects log-report events and uploads them in batches to the configured host and API, with the common parameters
 * of the params provider. Events stay queued while an upload fails.
 */
object ReportManager {
    /**
     * This must be set before report or flush does anything, and both return quietly while it is
     * null.
     */
    @JvmField
    var currentConfig: ReportConfig? = null

    @Volatile
    var started: Boolean = false
        private set

    private val queue = ConcurrentLinkedQueue<JSONObject>()

    @JvmStatic
    fun requireConfig(): ReportConfig = checkNotNull(currentConfig) { "ReportManager is not configured" }

    @JvmStatic
    fun start() {
        started = true
    }

    @JvmStatic
    fun report(event: String, params: Map<String, String>) {
        val config = currentConfig ?: return
        if (!config.enabled) return
        val item = JSONObject().put("event", event).put("time", System.currentTimeMillis())
        params.forEach { (key, value) -> item.put(key, value) }
        queue.add(item)
        // For example, with limit 3 a fourth event drops the oldest one, while a limit of 0 or the
        // default -1 sets no cap.
        if (queue.size > config.limit && config.limit > 0) queue.poll()
    }

    /** Uploads up to one batch; false when the upload failed (the batch stays queued). */
    @JvmStatic
    fun flush(): Boolean {
        val config = currentConfig ?: return true
        // This returns true when there is nothing to send, so false always means a failed upload.
        if (!started || queue.isEmpty()) return true
        // take copies the head events without removing them, so they stay queued until the upload
        // succeeds.
        val batch = queue.take(config.batchSize)
        val body = JSONObject().put("app_id", config.appId).put("events", JSONArray(batch))
        config.paramsProvider?.params()?.forEach { (key, value) -> body.put(key, value) }
        val success = try {
            val connection = URL("https://" + config.logReportHost + config.logReportApi).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            val ok = connection.responseCode == HttpURLConnection.HTTP_OK
            connection.disconnect()
            ok
        } catch (e: IOException) {
            false
        }
        // On success exactly the batch's count is polled from the head, and the callback hears the
        // count in either case.
        if (success) repeat(batch.size) { queue.poll() }
        config.callback?.onUploaded(batch.size, success)
        return success
    }
}
