/*
 * Ignores its argument and sends Reporter a fixed TaggedEntry on every call.
 */
package app.guide

import app.live.feature.TaggedEntry
import app.log.Reporter

private object LogStartCallLambda : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        Reporter.log(TaggedEntry(4168,
        decodeShifted("wugt")))
    }
}
