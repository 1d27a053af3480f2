package app.text

import app.analytics.TrackEvent

/** Steps of log lines and events; their texts and keys are hidden text, handed back as they are. */
object TextJoin {
    /** Appends [flag], then [text]. */
    @JvmStatic
    fun appendFlag(builder: StringBuilder, flag: Boolean, text: String): StringBuilder =
        builder.append(flag).append(text)

    /** Puts [value1] under [key1] and [value2] under [key2] into [event]. */
    @JvmStatic
    fun putPair(key1: String, event: TrackEvent, value1: String?, key2: String, value2: String?) {
        event.put(key1, value1)
        event.put(key2, value2)
    }
}
