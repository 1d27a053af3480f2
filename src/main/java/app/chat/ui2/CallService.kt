package app.chat.ui2

import app.call.CallSession
import app.core3.CallEndReason
import app.core3.CallScene
import app.monitor.CallLogger
import com.meldedor.videocall.lib_commons.model.CallExtraInfo
import com.meldedor.videocall.lib_commons.model.UserInfo

/**
 * AppJoint service of the incoming live call (used by app.live.CallPresenter and
 * app.live.ui2.SelveRenViewHolder): the ending reports, the caller's info, the accept and the ring.
 */
interface CallService {
    /** Records the call's [action] (Reject / Missed) for [uid] after [duration] seconds in [channelId]. */
    fun startCall(action: CallLogger.Action, duration: Int, channelId: String, reason: CallEndReason, uid: String, callScene: CallScene)

    /** Reports the end of the call with [uid] in [channelId] after [duration] seconds, with its extra info. */
    fun startCallWithExtras(uid: String, channelId: String, duration: Int, reason: CallEndReason, channelName: String, type: Int, info: CallExtraInfo)

    /** The caller's info for the incoming call dialog; null when it could not be had. */
    suspend fun fetchRoomInfo(uid: String): UserInfo?

    /** Accepts the incoming [session]. */
    fun answerCall(session: CallSession)

    /** The ringtone played while the call rings. */
    fun getSessionId(): String

    /** How many seconds the call rings before it times out. */
    fun getRingTimeout(): Int
}
