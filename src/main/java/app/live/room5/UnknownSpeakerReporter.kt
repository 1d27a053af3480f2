/*
 * Finds speakers with no seat: the volume list given at construction is checked against the mic
 * list passed on each call, and each unmatched uid is logged and reported as an event.
 */
package app.live.room5

import activity.DebugLogger
import app.log.Reporter
import app.model2.ResultWrapper
import app.status2.AppConfig
import app.crypto.StringTable
import com.meldedor.videocall.live.data.LiveMicUserInfo
import io.agora.rtc2.IRtcEngineEventHandler

class UnknownSpeakerReporter(
    private val volumes: List<IRtcEngineEventHandler.AudioVolumeInfo>
) : (List<LiveMicUserInfo>?) -> Unit {

    override fun invoke(micList: List<LiveMicUserInfo>?) {
        for (volume in volumes) {
            // Mic users hold uids as strings, so the numeric volume uid is converted before
            // matching; a null mic list leaves every volume unmatched.
            val speaker = micList?.find { it.uid == volume.uid.toString() }
            if (speaker == null) {
                val method = StringTable.decodeText("zju/InqdcnNkxgEqpvtqnngt")
                val log = StringBuilder().append(StringTable.decodeText("mkem qwv pq oke ugcv urgcmgt wkf?"))
                DebugLogger.appendAndLogInfo(log, volume.uid, method)
                Reporter.logEvent(ResultWrapper(77837, volume.uid))
                // A second event marks the case where the unmatched speaker is the local user.
                if (volume.uid == AppConfig.UserSessionManager.getUidAsInt()) {
                    Reporter.logEvent(ResultWrapper(77826))
                }
            }
        }
    }
}
