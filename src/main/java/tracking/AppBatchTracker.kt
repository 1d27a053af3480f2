package tracking

import app.analytics.EventReporter2
import java.util.UUID

/**
 * Sends the recharge windows' events through [EventReporter2]; only the details given are added.
 * [startSession] begins a new session whose id the following events carry (none before the first).
 */
object AppBatchTracker {
    @Volatile
    private var sessionId: String? = null

    @JvmStatic
    fun startSession() {
        sessionId = UUID.randomUUID().toString()
    }

    @JvmStatic
    fun track(
        category: String,
        action: String,
        from: Any? = null,
        type: Any? = null,
        requestId: Any? = null,
        result: Any? = null,
        eventKey: Any? = null,
        eventMsg: Any? = null,
        errorMsg: Any? = null,
    ) {
        val reporter = EventReporter2(action)
        reporter.putParam("category", category)
        val details = listOf(
            "from" to from, "type" to type, "request_id" to requestId, "result" to result,
            "event_key" to eventKey, "event_msg" to eventMsg, "error_msg" to errorMsg, "session_id" to sessionId,
        )
        for ((key, value) in details) {
            if (value != null) reporter.putParam(key, value.toString())
        }
        reporter.send(false, false)
    }
}
