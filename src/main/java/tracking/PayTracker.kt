/*
 * Builds one event named by the action, always with the category, adds each other detail under its
 * fixed key as toString text only when non-null, then sends it once.
 */
package tracking

import app.analytics.EventReporter2

/** Sends the pay module's order events through [EventReporter2]; only the details given are added. */
object PayTracker {
    @JvmStatic
    fun track(
        category: String,
        action: String,
        odrId: Any? = null,
        product_id: Any? = null,
        item: Any? = null,
        item_type: Any? = null,
        msg: Any? = null,
        msg_code: Any? = null,
    ) {
        val reporter = EventReporter2(action)
        reporter.putParam("category", category)
        val details = listOf(
            "order_id" to odrId, "product_id" to product_id, "item" to item, "item_type" to item_type,
            "msg" to msg, "msg_code" to msg_code,
        )
        // For example, odrId = 42 and msg = null add order_id "42" and leave msg out.
        for ((key, value) in details) {
            if (value != null) reporter.putParam(key, value.toString())
        }
        reporter.send(false, false)
    }
}
