package app.analytics

import app.crypto.StringTable

/** Report steps on analytics events. */
object Reporter {
    /** Puts [value] under the (hidden) [key] on [event], then sends [sender]. */
    @JvmStatic
    fun putAndSend(key: String, event: AnalyticsEvent, value: String?, sender: AnalyticsEvent, flag: Boolean, mask: Int) {
        event.put(StringTable.decodeText(key), value)
        sender.send()
    }
}
