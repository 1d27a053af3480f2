package app.dialogs

import app.analytics.EventReporter2
import app.crypto.StringTable

/**
 * The confirm of FreeCardGuide's fake-video reward dialog: reports the click under the event the
 * dialog reports its showing with.
 */
object RewardConfirmAction : () -> Unit {
    override fun invoke() {
        val event = EventReporter2(StringTable.decode("htggaecnnahcmgaxkfgq"))
        event.putParam(StringTable.decode("gxgpvacevkqp"), StringTable.decode("enkem"))
        event.send()
    }
}
