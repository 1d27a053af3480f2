package app.events

import app.live.feature.TaggedEntry
import app.log.Reporter

/** Posts events on the app's bus. */
object EventPoster {
    /** Posts the room code [code] (a [TaggedEntry] without a value). */
    @JvmStatic
    fun postCode(code: Int) = Reporter.logEvent(TaggedEntry(code))

    @JvmStatic
    fun post(event: Any) = Reporter.log(event)
}
