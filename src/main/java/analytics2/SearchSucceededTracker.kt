/*
 * Reports a successful search with the same event and param keys as SearchFailedTracker, but with
 * a success status. It starts no info load, and the list it receives is not read.
 */
package analytics2

import app.util6.CommonUtils
import app.analytics.EventReporter2
import app.crypto.MediaHelper

class SearchSucceededTracker(
    val query: String,
) : (List<*>) -> Unit {
    override fun invoke(result: List<*>) {
        // Looked up on each call, so each event carries the value current when it is sent.
        val networkType = CommonUtils.decodeText()
        val eventValue = EventReporter2(MediaHelper.decodeText("ugctej"))
        eventValue.putParam(MediaHelper.decodeText("gxgpvacevkqp"), "search")
        eventValue.putParam(MediaHelper.decodeText("tguwnv"), "success")
        eventValue.putParam(MediaHelper.decodeText("ugctejapwodgt"), query)
        eventValue.putParam(MediaHelper.decodeText("tqng"), networkType)
        EventReporter2.sendDefault(eventValue, false, 3)
    }
}
