package app.event

import app.analytics.EventReporter2

/** Puts several parameters on an analytics event at once; keys are given as hidden text. */
object EventParams {
    @JvmStatic
    fun putTwoParams(key1: String, reporter: EventReporter2, value1: String?, key2: String, value2: String?) =
        app.events.EventParams.putTwoParams(key1, reporter, value1, key2, value2)
}
