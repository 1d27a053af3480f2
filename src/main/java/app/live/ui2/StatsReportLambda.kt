package app.live.ui2

import app.analytics.EventReporter2
import app.crypto.StringTable
import app.eventkit.EventParams
import app.status2.AppConfig

/**
 * Cancel of the anchor's exit dialog: reports the close-room cancel with the room and user ids,
 * as the presenter's confirm dialog does on cancel.
 */
class StatsReportLambda(private val presenter: AnchorCallPresenter) : () -> Unit {
    override fun invoke() {
        val key = StringTable.MediaHelper.decodeText("enkem")
        val roomId = presenter.roomViewModel!!.roomIdLive.value ?: AppConfig.UserSessionManager.getStoredId()
        val uid = AppConfig.UserSessionManager.getStoredId()
        val eventReporter = EventReporter2(StringTable.MediaHelper.decodeText("nkxgaenqugatqqoaecpegn"))
        EventParams.putThree("gxgpvacevkqp", eventReporter, key, "cpejqtawkf", roomId, "wugtawkf", uid)
        eventReporter.send()
    }
}
