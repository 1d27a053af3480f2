/*
 * Logs the liveModel of each non-null PkLiveState and posts event code 4111 when the state reports
 * isUnset. Null states are ignored.
 */
package app.liveroom2

import app.crypto.StringTable
import app.events.EventPoster
import app.live.feature.PkLiveState
import app.ui4.AppLog

class StatusEventHandler(private val host: LiveStartHolder) : ((PkLiveState?) -> Unit) {

    override fun invoke(event: PkLiveState?) {
        event ?: return
        val tag = StringTable.MediaHelper.decodeText("TqqoEjgemUvcvwuEqpvtqnngt")
        val msg = StringTable.MediaHelper.decodeText("jcpfngTqqoUvcvwu?")
        AppLog.logDebug(tag, "$msg${event.liveModel}")

        if (event.isUnset) {
            EventPoster.postCode(4111)
        }
    }

}
