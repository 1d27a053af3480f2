package app.eventfill

import app.analytics.StatEvent
import app.crypto.StringTable

/** Puts three parameters on an analytics event at once; keys are given as hidden text. */
object ThreeParamFiller {
    @JvmStatic
    fun fill(
        key1: String, event: StatEvent, value1: String?,
        key2: String, value2: String?,
        key3: String, value3: String?
    ) {
        event.putParam(StringTable.decodeText(key1), value1)
        event.putParam(StringTable.decodeText(key2), value2)
        event.putParam(StringTable.decodeText(key3), value3)
    }
}
