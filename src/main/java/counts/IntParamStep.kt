package counts

import app.analytics.EventReporter2
import app.crypto.StringTable

/** One step of a chained event build: puts an int value, hands on the next (hidden) key. */
object IntParamStep {
    /** Puts [value] under [key] on [event] and returns [nextKey] as text. */
    @JvmStatic
    fun putInt(value: Int, event: EventReporter2, key: String, nextKey: String): String {
        event.putParam(key, value.toString())
        return StringTable.decodeText(nextKey)
    }
}
