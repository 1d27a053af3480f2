package report

import app.analytics.EventReporter2
import app.crypto.StringTable

/** Puts parameters on an analytics event; keys are hidden text (handed back as they are), as tracking.EventFields does. */
object ReportParams {
    @JvmStatic
    fun putAll(key1: String, reporter: EventReporter2, value1: String?, key2: String, value2: String?, key3: String, value3: String?) {
        reporter.putParam(StringTable.decodeText(key1), value1)
        reporter.putParam(StringTable.decodeText(key2), value2)
        reporter.putParam(StringTable.decodeText(key3), value3)
    }

    /** Puts [key]=[value] on [reporter] and gives back the next key, decoded, for the caller's own putParam. */
    @JvmStatic
    fun addParam(key: String, reporter: EventReporter2, value: String?, nextKey: String): String {
        reporter.putParam(StringTable.decodeText(key), value)
        return StringTable.decodeText(nextKey)
    }
}
