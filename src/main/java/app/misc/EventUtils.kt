package app.misc

import app.analytics.EventReporter2
import app.crypto.StringTable

/** Puts several parameters on an analytics event at once; keys are given as hidden text. */
object EventUtils {
    @JvmStatic
    fun putPairs(
        key1: String, reporter: EventReporter2, value1: String?,
        key2: String, value2: String?,
        key3: String, value3: String?,
        key4: String, value4: String?
    ) {
        reporter.putParam(StringTable.decodeText(key1), value1)
        reporter.putParam(StringTable.decodeText(key2), value2)
        reporter.putParam(StringTable.decodeText(key3), value3)
        reporter.putParam(StringTable.decodeText(key4), value4)
    }
}
