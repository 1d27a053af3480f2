package app.helpers

import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.crypto.StringTable

/** Argument and report helpers. */
object CallHelpers {
    /** The text stored under the key spelled by [key], or null. */
    @JvmStatic
    fun readString(key: CharArray, args: Bundle): String? = args.getString(String(key))

    /** Puts four parameters on [event]; keys are given as hidden text. */
    @JvmStatic
    fun putParams(
        key1: String, event: AnalyticsEvent, value1: String?,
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
