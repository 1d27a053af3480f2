package tracking

import app.analytics.EventReporter2
import app.crypto.StringTable

/** Puts several parameters on an analytics event at once; keys are hidden text (handed back as they are). */
object EventParams {
    @JvmStatic
    fun putTwoEncodedPairs(key1: String, reporter: EventReporter2, value1: String?, key2: String, value2: String?) {
        reporter.putParam(StringTable.decodeText(key1), value1)
        reporter.putParam(StringTable.decodeText(key2), value2)
    }

    @JvmStatic
    fun putThreeEncodedPairs(
        key1: String, reporter: EventReporter2, value1: String?,
        key2: String, value2: String?,
        key3: String, value3: String?,
    ) {
        putTwoEncodedPairs(key1, reporter, value1, key2, value2)
        reporter.putParam(StringTable.decodeText(key3), value3)
    }

    @JvmStatic
    fun put(
        key1: String, reporter: EventReporter2, value1: String?,
        key2: String, value2: String?,
        key3: String, value3: String?,
        key4: String, value4: String?,
    ) = EventTracker.track(key1, reporter, value1, key2, value2, key3, value3, key4, value4)

    /** Puts one parameter, then sends [self] (the same event) as [EventTracker.track] does. */
    @JvmStatic
    fun putParam(key: String, reporter: EventReporter2, value: String?, self: EventReporter2, reportPurchaseParams: Boolean, mask: Int) =
        EventTracker.track(key, reporter, value, self, reportPurchaseParams, mask)
}
