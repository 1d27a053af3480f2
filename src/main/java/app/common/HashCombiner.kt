package app.common

import app.analytics.EventReporter2
import app.crypto.StringTable

/** Report key steps. */
object HashCombiner {
    /** Puts [value] under [key] on [event] and returns [nextKey] (hidden text, handed back as it is). */
    @JvmStatic
    fun buildKey(value: String?, event: EventReporter2, key: String, nextKey: String): String {
        event.putParam(key, value)
        return StringTable.decodeText(nextKey)
    }
}
