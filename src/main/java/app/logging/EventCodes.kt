package app.logging

import app.live.feature.TaggedEntry
import app.log.Reporter

/** Posts room codes on the app's bus. */
object EventCodes {
    /** Posts [code] as a [TaggedEntry] without a value. */
    @JvmStatic fun post(code: Int) = Reporter.logEvent(TaggedEntry(code))
}
