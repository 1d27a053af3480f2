package app.statsfill

import app.analytics.StatEvent
import app.crypto.StringTable

/** Puts four parameters on an analytics event at once; keys are given as hidden text. */
object FourParamFiller {
    @JvmStatic
    fun fill(
        key1: String, event: StatEvent, value1: String?,
        key2: String, value2: String?,
        key3: String, value3: String?,
        key4: String, value4: String?
    ) {
        event.putParam(StringTable.decodeText(key1), value1)
        event.putParam(StringTable.decodeText(key2), value2)
        event.putParam(StringTable.decodeText(key3), value3)
        event.putParam(StringTable.decodeText(key4), value4)
    }
}
