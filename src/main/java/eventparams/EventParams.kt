package eventparams

import analytics.TrackEvent
import app.crypto.StringTable

/** Parameter steps on statistics events; keys are given as hidden text. */
object EventParams {
    /** Puts four parameters on [event]. */
    @JvmStatic
    fun putParams(
        key1: String, event: TrackEvent, value1: String?,
        key2: String, value2: String?,
        key3: String, value3: String?,
        key4: String, value4: String?
    ) {
        event.put(StringTable.decodeText(key1), value1)
        event.put(StringTable.decodeText(key2), value2)
        event.put(StringTable.decodeText(key3), value3)
        event.put(StringTable.decodeText(key4), value4)
    }
}
