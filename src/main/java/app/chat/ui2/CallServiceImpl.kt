package app.chat.ui2

import app.account4.UserRepository
import app.call.CallSession
import app.core3.CallEndReason
import app.core3.CallScene
import app.core3.CallStatus
import app.core3.CallType
import app.monitor.CallLogger
import app.videocall.call.ui.CallActivity
import appprovider.AppProvider
import com.meldedor.videocall.lib_commons.model.CallExtraInfo
import com.meldedor.videocall.lib_commons.model.UserInfo

/**
 * The AppJoint implementation of [CallService] for the incoming live call: the endings are recorded
 * through [CallLogger] as the one-to-one call controller records them (the peer's uid as the room),
 * the caller comes from [UserRepository], and an accepted call opens [CallActivity] answering.
 */
class CallServiceImpl : CallService {
    override fun startCall(action: CallLogger.Action, duration: Int, channelId: String, reason: CallEndReason, uid: String, callScene: CallScene) {
        CallLogger.reportCallRecord(action, duration, channelId, reason, false, uid, CallType.VIDEO, callScene)
    }

    override fun startCallWithExtras(uid: String, channelId: String, duration: Int, reason: CallEndReason, channelName: String, type: Int, info: CallExtraInfo) {
        CallLogger.reportCallStatus(
            channelId, CallStatus.End, duration, System.currentTimeMillis() / 1000, uid, info.callTagId ?: "", reason, uid
        )
    }

    override suspend fun fetchRoomInfo(uid: String): UserInfo? = UserRepository.fetchUser(uid)

    override fun answerCall(session: CallSession) {
        CallActivity.startCall(
            AppProvider.get(), true, session.callUser, session.channelName, session.callData, session.extraInfo, false
        )
    }

    /** No ringtone is named anywhere in the program, so none is given. */
    override fun getSessionId(): String = ""

    /** 40 s: the incoming timeout of the one-to-one call controller (40 one-second ticks). */
    override fun getRingTimeout(): Int = 40
}
