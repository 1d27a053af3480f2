package app.live.cache

import app.cache.config.EventSink
import app.call.session.CallSession
import app.event.Event
import org.json.JSONObject
import java.io.File
import kotlinx.coroutines.launch

/**
 * The disk cache of CacheConfig: appends each event as one JSON line to a file in the app's
 * temporary folder, keeping at most [maxEntries] lines and about [maxSize] KB. The write runs on
 * the session's scope.
 */
class DiskSink(val maxSize: Int, val maxEntries: Int, val client: CallSession) : EventSink {
    val file = File(System.getProperty("java.io.tmpdir") ?: ".", "event_cache.log")

    override fun record(event: Event) {
        val line = JSONObject()
            .put("name", event.name)
            .put("time", event.time)
            .put("params", JSONObject(event.params))
            .toString()
        client.scope.launch(client.client) {
            append(line)
        }
    }

    @Synchronized
    fun append(line: String) {
        val lines = if (file.exists()) file.readLines().toMutableList() else mutableListOf()
        lines.add(line)
        while (lines.isNotEmpty() && (lines.size > maxEntries || lines.sumOf { it.length + 1 } > maxSize * 1024L)) {
            lines.removeAt(0)
        }
        file.writeText(lines.joinToString("\n", postfix = "\n"))
    }
}
