package app.liveroom.ui

import strings.StringCodec
import app.ui4.AppLog

/** Result of PipCallController's "leave" mic request (room event 4099): logged. */
class LeaveMicObserver(private val controller: PipCallController) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        AppLog.logInfo(StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt"), "leave mic result $result joined=${controller.joinedRoom}")
    }
}
