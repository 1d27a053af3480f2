package steps

import app.analytics.EventReporter2
import app.crypto.StringTable

/** One step of a chained event build: puts a (hidden) text value, hands on the next (hidden) key. */
object StringParamStep {
    /** Puts [value] under [key] on [event] and returns [nextKey] as text. */
    @JvmStatic
    fun putString(value: String, event: EventReporter2, key: String, nextKey: String): String {
        event.putParam(key, StringTable.decodeText(value))
        return StringTable.decodeText(nextKey)
    }
}
