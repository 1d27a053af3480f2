package app.analytics.params

import app.analytics.EventReporter2
import app.events.EventParams

/** Puts several parameters on an analytics event at once; keys are given as hidden text. */
object ReportParams {
    @JvmStatic
    fun putThreeEncodedPairs(
        key1: String, reporter: EventReporter2, value1: String?,
        key2: String, value2: String?,
        key3: String, value3: String?
    ) = EventParams.putThreeParams(key1, reporter, value1, key2, value2, key3, value3)
}
