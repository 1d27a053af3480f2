package tracking

import app.analytics.EventReporter2
import app.crypto.StringTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import reporting.ReportManager

/** Sends the app's click and pay-flow events through [EventReporter2]. */
object EventTracker {

    /** Uploads the queued report events now instead of at the next scheduled flush. */
    @JvmStatic
    fun flush() {
        GlobalScope.launch(Dispatchers.IO) { ReportManager.flush() }
    }

    /** Reports [event] with the screen or room [tag] it came from. */
    @JvmStatic
    fun track(event: String?, tag: String?) {
        val reporter = EventReporter2(event)
        reporter.putParam("source", tag)
        reporter.send(false, false)
    }

    @JvmStatic
    fun track(event: CharArray, tag: String?) = track(String(event), tag)

    /**
     * Adds one parameter to [reporter] and sends [self] (the same reporter at every call site)
     * through [EventReporter2.sendDefault] with [mask]. The key is hidden text (handed back as it is).
     */
    @JvmStatic
    fun track(key: String, reporter: EventReporter2, value: String?, self: EventReporter2, reportPurchaseParams: Boolean, mask: Int) {
        reporter.putParam(StringTable.decodeText(key), value)
        EventReporter2.sendDefault(self, reportPurchaseParams, mask)
    }

    /** Adds four parameters to [reporter] (keys are hidden text, handed back as they are); nothing is sent. */
    @JvmStatic
    fun track(
        key1: String, reporter: EventReporter2, value1: String?,
        key2: String, value2: String?,
        key3: String, value3: String?,
        key4: String, value4: String?,
    ) {
        reporter.putParam(StringTable.decodeText(key1), value1)
        reporter.putParam(StringTable.decodeText(key2), value2)
        reporter.putParam(StringTable.decodeText(key3), value3)
        reporter.putParam(StringTable.decodeText(key4), value4)
    }

    /** Reports a pay-flow [action] of [category]; only the details given are added. */
    @JvmStatic
    fun trackBatchEvent(
        category: String,
        action: String,
        orderId: String? = null,
        sessionId: String? = null,
        name: String? = null,
        channel: String? = null,
        errMessage: String? = null,
        code: String? = null,
        errCode: String? = null,
    ) {
        val reporter = EventReporter2(action)
        reporter.putParam("category", category)
        val details = listOf(
            "order_id" to orderId, "session_id" to sessionId, "name" to name, "channel" to channel,
            "err_message" to errMessage, "code" to code, "err_code" to errCode,
        )
        for ((key, value) in details) {
            if (value != null) reporter.putParam(key, value)
        }
        reporter.send(false, false)
    }
}
