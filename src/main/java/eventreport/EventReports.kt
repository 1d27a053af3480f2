package eventreport

import analytics.TrackEvent
import app.crypto.StringTable

/** Report steps on statistics events. */
object EventReports {
    /** Puts [value] under the (hidden) [key] on [event], then sends [sender]. */
    @JvmStatic
    fun putAndReport(key: String, event: TrackEvent, value: String?, sender: TrackEvent, flag: Boolean, mask: Int) {
        event.put(StringTable.decodeText(key), value)
        sender.send()
    }
}
