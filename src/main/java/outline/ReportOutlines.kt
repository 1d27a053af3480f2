package outline

import app.analytics.EventReporter2
import app.crypto.StringTable

/** Shared step of the call screens' analytics events; hidden text is handed back as it is. */
object ReportOutlines {
    /** Puts [state] (as text) under [key] on [reporter] and returns the decoded [nextKey] (the key of the caller's next put). */
    @JvmStatic
    fun putStateThenKey(state: Any?, reporter: EventReporter2, key: String, nextKey: String): String {
        reporter.putParam(key, state?.toString())
        return StringTable.decodeText(nextKey)
    }
}
