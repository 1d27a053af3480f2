package app.events

import app.analytics.EventReporter2
import app.crypto.StringTable

/** Puts several parameters on an analytics event at once; keys are given as hidden text. */
object EventParams {
    @JvmStatic
    fun putTwoParams(key1: String, reporter: EventReporter2, value1: String?, key2: String, value2: String?) {
        reporter.putParam(StringTable.decodeText(key1), value1)
        reporter.putParam(StringTable.decodeText(key2), value2)
    }

    @JvmStatic
    fun putThreeParams(
        key1: String, reporter: EventReporter2, value1: String?,
        key2: String, value2: String?,
        key3: String, value3: String?
    ) {
        putTwoParams(key1, reporter, value1, key2, value2)
        reporter.putParam(StringTable.decodeText(key3), value3)
    }

    @JvmStatic
    fun addParams(
        key1: String, reporter: EventReporter2, value1: String?,
        key2: String, value2: String?,
        key3: String, value3: String?
    ) = putThreeParams(key1, reporter, value1, key2, value2, key3, value3)

    @JvmStatic
    fun putTwoEncodedPairs(key1: String, reporter: EventReporter2, value1: String?, key2: String, value2: String?) =
        putTwoParams(key1, reporter, value1, key2, value2)

    /** Puts [value] under [key] and returns [nextKey] (hidden text, handed back as it is). */
    @JvmStatic
    fun putAndDecode(key: String, reporter: EventReporter2, value: String?, nextKey: String): String {
        reporter.putParam(StringTable.decodeText(key), value)
        return StringTable.decodeText(nextKey)
    }
}
