/*
 * Reacts to a room call state update by first updating the shared network connection flag or
 * reporting settlement, then ending the presenter's call when the update belongs to its room.
 * Updates without callInfo stop at once. Updates for another roomCallId stop after the network and
 * settlement step but before any toast, log or endCall. The end reason's name drives both the
 * ringing-timeout toast and the argument passed to endCall.
 */
package app.liveroom2

import app.browse.PrivateRoomViewModel
import app.log.Reporter
import app.account.model.EmptyMarker
import app.monitor.NetworkState
import app.privateroom4.RoomCallState
import app.crypto.MediaHelper
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.live.room.settle.SettleReporter
import api.mcommon.SpecieSettleScene
import notify.EndReasonSource
import app.internal.c4
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.live.FinishFrom

internal class CallStatusHandler(
    private val presenter: PrivateRoomCallPresenter
) : (RoomCallState, Boolean) -> Unit {

    override fun invoke(roomCallState: RoomCallState, fromRemote: Boolean) {
        val callInfo = roomCallState.callInfo ?: return

        val networkState = NetworkState.Holder.instance
        val inCall = networkState.inCall.get()
        // inCall is read once: when true only the connected flag is set, and the settlement branch
        // below is skipped entirely.
        if (inCall) {
            NetworkState.Holder.instance.connected.set(true)
        } else {
            // Outside a call, a call with establishedAt > 0 is settled, but only when c4.isAnchorOrInterviewee() also
            // holds.
            if (callInfo.establishedAt > 0 && c4.isAnchorOrInterviewee()) {
                Reporter.log(EmptyMarker())

                // This report uses the incoming callInfo's roomCallId and runs before the room
                // match check below, so it can fire for a call other than the presenter's current
                // one.
                SettleReporter.report(
                    presenter.activityOrNull,
                    SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_ROOM,
                    callInfo.roomCallId,
                    FinishFrom.PrivateFinish.toString()
                )
            }
        }

        val currentCallInfo = presenter.callInfo
        val currentRoomInfo = currentCallInfo.roomInfo
        // A null roomInfo passes only if the incoming roomCallId is also null; any mismatch drops
        // the update without ending the call.
        if (currentRoomInfo?.roomCallId != callInfo.roomCallId) {
            return
        }

        val statusInfo = callInfo.statusIno
        // endReason becomes null when statusIno or its endReason is absent, and then matches no
        // reason name below.
        val endReason = statusInfo?.endReason?.name

        // Reasons are compared by enum name string rather than by the enum value itself.
        if (endReason == EndReasonSource.PRIVATE_ROOM_END_REASON_SERVER_RINGING_TIMEOUT.name) {
            if (!presenter.callInfo.isLocalCallee() && !presenter.callInfo.isLocalCallee()) {
                ToastUtil.showLongToastResource(R.string.hq4)
            }
        }

        AppLog.logInfo(
            PrivateRoomCallPresenter.TAG,
            MediaHelper.decodeText("tgegkxg ecnn gpf cnnKf<") +
                    callInfo.roomCallId +
                    MediaHelper.decodeText(".tgcuqp<") +
                    endReason
        )
        // For a null reason, toString() yields "null", so endCall runs for every update that
        // matches the current room.
        PrivateRoomCallPresenter.endCall(presenter, endReason.toString())
    }
}
