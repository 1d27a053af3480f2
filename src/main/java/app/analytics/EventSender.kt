package app.analytics

import app.crypto.StringTable

/** Report steps on analytics events. */
object EventSender {
    /** Puts [value] under the (hidden) [key] on [event], then sends [sender]. */
    @JvmStatic
    fun putAndReport(key: String, event: EventReporter2, value: String?, sender: EventReporter2, flag: Boolean, mask: Int) {
        event.putParam(StringTable.decodeText(key), value)
        sender.send(false, false)
    }
}
