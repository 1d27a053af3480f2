package tracking

import app.analytics.EventReporter2
import app.crypto.StringTable

/** Puts parameters on an analytics event; keys are hidden text (handed back as they are). */
object EventFields {
    @JvmStatic
    fun putParams(key1: String, reporter: EventReporter2, value1: String?, key2: String, value2: String?) {
        reporter.putParam(StringTable.decodeText(key1), value1)
        reporter.putParam(StringTable.decodeText(key2), value2)
    }

    /** Puts one parameter on [reporter], then sends [self] (the same event) as [EventTracker.track] does. */
    @JvmStatic
    fun putAndSend(key: String, reporter: EventReporter2, value: String?, self: EventReporter2, reportPurchaseParams: Boolean, mask: Int) =
        EventTracker.track(key, reporter, value, self, reportPurchaseParams, mask)
}

/** Puts four parameters on [reporter] (app/live/ui2/RoomInputHolder); keys are hidden text, handed back as they are. */
fun putAllDecoded(
    key1: String, reporter: EventReporter2, value1: String?,
    key2: String, value2: String?,
    key3: String, value3: String?,
    key4: String, value4: String?,
) {
    EventFields.putParams(key1, reporter, value1, key2, value2)
    EventFields.putParams(key3, reporter, value3, key4, value4)
}
