/*
 * Runs the incoming-call prompt for a room screen. An EventBus message of type 8199 carries a
 * CallSession and starts a coroutine that fetches room info, shows a dialog with accept and
 * decline callbacks, plays a ringtone and counts seconds up to the service's ring timeout. The
 * call ends through a decline, a timeout or a Cancel CallRecord for the same session, each running
 * handleCallEnd or a shorter cleanup. These paths share currentCall, timeoutJob, callHandled and
 * elapsedSeconds, and every EventBus handler runs on the main thread. onDetach cancels the job,
 * dismisses the dialog and releases the local player.
 */
package app.live

import androidx.lifecycle.lifecycleScope
import android.app.Dialog
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.analytics.EventReporter2
import app.audio.AudioPlayer
import app.call.CallSession
import app.call.model.CallEndEvent
import app.call.model.CallRecord
import app.call2.CallMessageSender
import app.chat.ui2.CallService
import app.core2.App
import app.core3.CallEndReason
import app.core3.CallStatus
import app.crypto.StringTable
import app.helpers.AppHelper
import app.live.ui.VisibilityListener
import app.live3.EventMessage
import app.log.Reporter
import app.log.Untracked
import app.monitor.CallLogger
import app.monitor.InstanceCache
import app.monitor.NetworkState
import app.telemetry3.ViewUtils
import app.ui4.AppLog
import eventutil.EventOutlines
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.lib_commons.model.CallData
import com.meldedor.videocall.lib_commons.model.CallExtraInfo
import com.meldedor.videocall.lib_commons.model.CallUser
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.pusher.cmm_interface.ILivePusher
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.internal.c4
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode

@Untracked
class CallPresenter(view: View, lifecycleOwner: LifecycleOwner) : BaseRoomController(view, lifecycleOwner) {

    /**
     * Holds the session that is ringing now. It is replaced by each type 8199 message and cleared
     * after a timeout or a matching Cancel record.
     */
    var currentCall: CallSession? = null
    @get:JvmName("livePusherValue")
    var livePusher: ILivePusher? = null
    var dialog: Dialog? = null
    /**
     * Local fallback ringtone player. It is created once and reused across calls, and is released
     * and nulled only in onDetach.
     */
    var ringPlayer: AudioPlayer? = null
    /**
     * The single coroutine that shows the dialog, rings and counts down. Every new call, both
     * dialog buttons, a Cancel record and onDetach cancel it.
     */
    var timeoutJob: Job? = null
    /**
     * Set true only by the accept callback. While it is true, handleCallEnd skips the Missed log
     * and registerCallMsg takes the short cleanup path instead of OppositeHangup.
     */
    var callHandled = false
    /**
     * Seconds rung so far for the current call. The countdown loop resets it to zero, and the
     * decline and Cancel paths pass its current value to handleCallEnd.
     */
    var elapsedSeconds = 0

    /**
     * Resolved eagerly at construction, so the presenter cannot be built without a registered
     * CallService. A missing implementation throws IllegalStateException.
     */
    val callService: CallService = AppJoint.i.service(CallService::class.java) ?: throw IllegalStateException("Need impl " + CallService::class.java.getName() + " interface")

    /**
     * Resolved only on first use, by the v2 accept or decline path. The lazy is not synchronized,
     * so it relies on those callbacks running on the main thread.
     */
    val callApi: VisibilityListener by lazy(LazyThreadSafetyMode.NONE) {
        AppJoint.i.i(VisibilityListener::class.java) ?: throw IllegalStateException("Need impl " + VisibilityListener::class.java.getName() + " interface")
    }

    /**
     * Marks no call as active on NetworkState as soon as the view is bound.
     */
    override fun onViewBound() {
        NetworkState.Holder.instance.setCallActive(StringTable.MediaHelper.decodeText("hkpkujEcnn"), StringTable.MediaHelper.decodeText(""), false)
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {}

    override fun onResumed() {}

    override fun bindView(view: View) {}

    /**
     * Cancels the countdown first so that a pending timeout cannot call handleCallEnd after
     * teardown. Then it drops the activity from InstanceCache, closes the dialog and stops both
     * ringtone sources.
     */
    override fun onDetach() {
        val job = timeoutJob
        if (job != null) {
            job.cancel()
        }
        InstanceCache.cache.remove(activity)
        dialog?.dismiss()
        livePusher?.stopEffect(3)
        val player = ringPlayer
        if (player != null) {
            player.release()
        }
        // Nulling the released player makes the next call create a fresh AudioPlayer instead of
        // reusing a released one.
        ringPlayer = null
    }

    /**
     * Stops both ringtone sources, because the fallback can start the local player even after the
     * pusher was tried. The player is stopped but not released, so it can be replayed.
     */
    fun stopRinging() {
        val pusher = livePusher
        if (pusher != null) {
            pusher.stopEffect(3)
        }
        val player = ringPlayer
        if (player != null) {
            player.stop()
        }
    }

    /**
     * Ends a call with the given reason. It stops ringing, marks the call inactive, reports the
     * end through startCallWithExtras, and then sends a tagged message and logs a Reject or Missed
     * action depending on the reason. It uses the elapsedSeconds parameter, not the field.
     */
    fun handleCallEnd(reason: CallEndReason, info: CallExtraInfo, user: CallUser, channelName: String, data: CallData, elapsedSeconds: Int) {
        stopRinging()
        AppLog.logDebug(StringTable.MediaHelper.decodeText("RtkxcvgEcnnEqpvtqnngt"), StringTable.MediaHelper.decodeText("fs/tkpi uvqrCnnGhhgevu ") + livePusher + StringTable.MediaHelper.decodeText(".oTkpiKf?") + 3)
        NetworkState.Holder.instance.setCallActive(StringTable.MediaHelper.decodeText("hkpkujEcnn"), info.callTagId, false)

        callService.startCallWithExtras(
            user.uid ?: StringTable.MediaHelper.decodeText(""),
            data.channelId ?: StringTable.MediaHelper.decodeText(""),
            elapsedSeconds,
            reason,
            channelName,
            1,
            info
        )

        // HangUp always logs Reject. IncomingTimeout and OppositeHangup log Missed only if the
        // call was never accepted, and any other reason logs nothing further.
        when (reason) {
            CallEndReason.HangUp -> {
                CallMessageSender.sendCallMessageWithTag(user.uid, data.channelId, info, StringTable.MediaHelper.decodeText("tglgev"), 1, 0)

                callService.startCall(CallLogger.Action.Reject, elapsedSeconds, data.channelId ?: StringTable.MediaHelper.decodeText(""), CallEndReason.HangUp, user.uid ?: StringTable.MediaHelper.decodeText(""), info.callScene)
            }
            CallEndReason.IncomingTimeout -> {
                CallMessageSender.sendCallMessageWithTag(user.uid, data.channelId, info, StringTable.MediaHelper.decodeText("vkogaqwv"), 1, 0)

                if (!callHandled) {
                    callService.startCall(CallLogger.Action.Missed, elapsedSeconds, data.channelId ?: StringTable.MediaHelper.decodeText(""), CallEndReason.IncomingTimeout, user.uid ?: StringTable.MediaHelper.decodeText(""), info.callScene)
                }
            }
            CallEndReason.OppositeHangup -> {
                if (!callHandled) {
                    callService.startCall(CallLogger.Action.Missed, elapsedSeconds, data.channelId ?: StringTable.MediaHelper.decodeText(""), CallEndReason.OppositeHangup, user.uid ?: StringTable.MediaHelper.decodeText(""), info.callScene)
                }
            }
            else -> {}
        }
        // Reset so the next incoming call starts unhandled.
        callHandled = false
    }

    /**
     * Ignores the event's contents and marks the current call inactive using its tag id, which is
     * null when no call is ringing.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        NetworkState.Holder.instance.setCallActive(StringTable.MediaHelper.decodeText("hkpkujEcnn"), currentCall?.extraInfo?.callTagId, false)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPushRoomEvent(event: EventMessage) {
        // Only type 8199 starts a call. The cast throws ClassCastException if data holds something
        // other than a CallSession.
        if (event.type == 8199) {
            currentCall = event.data as CallSession?
            AppLog.logDebug(
                StringTable.MediaHelper.decodeText("RtkxcvgEcnnEqpvtqnngt"),
                StringTable.MediaHelper.decodeText("oNkxgKpeqokpiFcvc?") + currentCall?.extraInfo?.toString()
            )
            val session = currentCall
            if (session != null) {
                System.currentTimeMillis()
                // Stops the previous call's countdown and ringing before starting a new one, so at
                // most one countdown job runs at a time.
                timeoutJob?.cancel()
                stopRinging()

                // Runs in the activity's lifecycleScope, so the countdown dies with the activity.
                // The activity must be attached here and in the dialog builder.
                timeoutJob = activity!!.lifecycleScope.launch {
                    val uid = session.callUser.uid ?: ""
                    val response = callService.fetchRoomInfo(uid)
                    callHandled = false
                    // Set when the dialog shows and read by the accept callback for the wait time.
                    // For example, shown at 10000 ms and accepted at 14500 ms gives 4500 / 1000 =
                    // 4 seconds.
                    var startedAt = 0L

                    // Closes any dialog from an earlier call before its reference is overwritten.
                    dialog?.dismiss()
                    dialog = AppHelper.createUserInfoDialog(
                        activity!!,
                        response,
                        session.extraInfo,
                        {
                            // Marked first so that a later Cancel record takes the short cleanup
                            // path and no Missed log is written. Legacy calls answer through
                            // callService, while v2 calls hide through callApi.
                            callHandled = true
                            if (session.callData.newProcess != "v2") {
                                callService.answerCall(session)
                            } else {
                                val value = callApi
                                response?.getUid()?.toLong()
                                value.onHide()
                            }
                            Reporter.logEvent(EventMessage(8202))
                            stopRinging()
                            val event = EventReporter2(StringTable.MediaHelper.decodeText("rtkxcvgatqqo"))
                            val channelKey = EventOutlines.putValueThenKey(EventOutlines.putValueThenKey(StringTable.MediaHelper.decodeText("v{rg"), event, StringTable.MediaHelper.decodeText("nkxgaecnn"), "uvcig"), event, StringTable.MediaHelper.decodeText("fkcnqiacpuygt"), "ejcvakf")
                            val data = session.callData
                            event.putParam(channelKey, data.channelId)
                            event.putParam(StringTable.MediaHelper.decodeText("vctigvawkf"), session.callUser.uid)
                            event.putParam(StringTable.MediaHelper.decodeText("ecnnavciakf"), session.extraInfo.callTagId)
                            event.putParam(StringTable.MediaHelper.decodeText("yckvavkog"), (((System.currentTimeMillis() - startedAt) / 1000)).toString())
                            event.putParam(StringTable.MediaHelper.decodeText("tqqoav{rg"), StringTable.MediaHelper.decodeText("5"))
                            event.send()
                            val event2 = EventReporter2(StringTable.MediaHelper.decodeText("kpeqokpiacpuygt"))
                            event2.putParam(StringTable.MediaHelper.decodeText("ejcvakf"), data.channelId)
                            event2.putParam(StringTable.MediaHelper.decodeText("ecnnavciakf"), session.extraInfo.callTagId)
                            event2.send()
                            // Cancelling wakes the countdown at its delay with a cancellation, so
                            // the timeout branch never runs for an accepted call.
                            timeoutJob?.cancel()
                        },
                        {
                            // Legacy calls run the full HangUp ending with the seconds rung so
                            // far. v2 calls only stop ringing and call onShow, with no
                            // handleCallEnd.
                            callHandled = false
                            if (session.callData.newProcess != "v2") {
                                handleCallEnd(CallEndReason.HangUp, session.extraInfo, session.callUser, session.channelName, session.callData, elapsedSeconds)
                            } else {
                                stopRinging()
                                callApi.onShow()
                            }
                            val event = EventReporter2(StringTable.MediaHelper.decodeText("kpeqokpiajcpiwr"))
                            event.putParam(StringTable.MediaHelper.decodeText("ejcvakf"), session.callData.channelId)
                            event.putParam(StringTable.MediaHelper.decodeText("vctigvawkf"), session.callUser.uid)
                            event.putParam(EventOutlines.putValueThenKey(StringTable.MediaHelper.decodeText("tqqoav{rg"), event, StringTable.MediaHelper.decodeText("5"), "ecnnavciakf"), session.extraInfo.callTagId)
                            event.send()
                            // Stops the countdown so no IncomingTimeout follows a decline.
                            timeoutJob?.cancel()
                        }
                    )
                    // Records the call with CallLogger for legacy calls only, and starts the wait
                    // timer when the dialog actually appears.
                    dialog?.setOnShowListener {
                        if (session.callData.newProcess != "v2") {
                            CallLogger.record(session.callData.channelId ?: "", session.callUser.uid, session.extraInfo.callTagId ?: "")
                        }
                        startedAt = System.currentTimeMillis()
                        val event = EventReporter2(StringTable.MediaHelper.decodeText("ecnnapgyarcigancwpej"))
                        event.putParam(StringTable.MediaHelper.decodeText("ejcvakf"), session.callData.channelId)
                        event.putParam(StringTable.MediaHelper.decodeText("vctigvawkf"), session.callUser.uid)
                        event.putParam(StringTable.MediaHelper.decodeText("ecnnavciakf"), session.extraInfo.callTagId)
                        event.putParam(
                            EventOutlines.putValueThenKey(StringTable.MediaHelper.decodeText("kuakpeqokpi"), event, StringTable.MediaHelper.decodeText("vtwg"), "kuarmkpi"), pkLive.toString()
                        )
                        event.send()
                    }
                    dialog?.setOnDismissListener(DismissTracker(session, 0))
                    // If the activity is no longer valid, the dialog is not shown, but ringing and
                    // the countdown still go on.
                    if (!ViewUtils.isActivityInvalid(activity)) {
                        dialog?.show()
                    }

                    val sessionId = callService.getSessionId()
                    AppLog.logDebug(StringTable.MediaHelper.decodeText("RtkxcvgEcnnEqpvtqnngt"), StringTable.MediaHelper.decodeText("fs/tkpi rnc{Ghhgev ") + sessionId)

                    // The pusher ringtone path is tried only when this check returns true.
                    val useLivePusher = c4.isHighLevelUser()
                    var playResult: Int? = -1
                    if (useLivePusher) {
                        val pusher = getLivePusher()
                        livePusher = pusher
                        // playResult starts at -1 so that skipping this branch counts as failure.
                        // A null pusher makes the safe call yield null, which also counts as
                        // failure.
                        playResult = pusher?.playEffect(3, sessionId, -1, 1.0, 0.0, 50.0, false, 0)
                        AppLog.logInfo(StringTable.MediaHelper.decodeText("RtkxcvgEcnnEqpvtqnngt"), StringTable.MediaHelper.decodeText("nkxg ecnn tguwnv?") + playResult + StringTable.MediaHelper.decodeText(".oCiqtcRwuj3?") + livePusher)
                    }

                    // Fall back to the local player when the pusher could not play the ringtone
                    if (!useLivePusher || livePusher == null || playResult == null || playResult != 0) {
                        // Reached when the pusher path was skipped, had no pusher, or returned
                        // anything but 0, such as -1. An existing player is stopped and replayed,
                        // and otherwise one is created.
                        AppLog.logInfo(StringTable.MediaHelper.decodeText("RtkxcvgEcnnEqpvtqnngt"), StringTable.MediaHelper.decodeText("nkxg ecnn oCiqtcRwuj5?") + livePusher)
                        val player = ringPlayer
                        if (player == null) {
                            ringPlayer = AudioPlayer(App.Provider.getInstance())
                        } else {
                            player.stop()
                        }
                        val newPlayer = ringPlayer
                        newPlayer?.play(sessionId)
                    }

                    // Count seconds until the incoming call times out
                    elapsedSeconds = 0
                    val callTimeout = callService.getRingTimeout()
                    // With a ring timeout of 30 the loop delays 30 times, leaving elapsedSeconds
                    // at 30. A timeout of 0 or less skips the loop and ends the call at once.
                    while (elapsedSeconds < callTimeout) {
                        delay(1000L)
                        elapsedSeconds++
                    }

                    // Reached only if the job was not cancelled first. It closes the dialog, ends
                    // the call as IncomingTimeout and clears currentCall.
                    dialog?.dismiss()
                    val call = currentCall
                    if (call != null) {
                        handleCallEnd(CallEndReason.IncomingTimeout, call.extraInfo, call.callUser, call.channelName, call.callData, elapsedSeconds)
                        currentCall = null
                    }
                }
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun registerCallMsg(record: CallRecord) {
        // Acts only on a Cancel record whose sessionId matches the ringing session.
        if (record.status == CallStatus.Cancel && record.sessionId == currentCall?.sessionId) {
            val call = currentCall
            if (call != null) {
                AppLog.logDebug(StringTable.MediaHelper.decodeText("RtkxcvgEcnnEqpvtqnngt"), StringTable.MediaHelper.decodeText("oNkxgKpeqokpiFcvc.kuCpuygt?") + callHandled)
                // An accepted call gets the short cleanup: stop ringing, mark it inactive and
                // reset the flag. An unanswered one goes through handleCallEnd as OppositeHangup,
                // which logs Missed.
                if (callHandled) {
                    stopRinging()
                    NetworkState.Holder.instance.setCallActive(StringTable.MediaHelper.decodeText("hkpkujEcnn"), call.extraInfo.callTagId, false)
                    callHandled = false
                    timeoutJob?.cancel()
                } else {
                    handleCallEnd(CallEndReason.OppositeHangup, call.extraInfo, call.callUser, call.channelName, call.callData, elapsedSeconds)
                }
            }
            val shownDialog = dialog
            if (shownDialog != null) {
                shownDialog.dismiss()
            }
            // Cleared and cancelled on both branches so the countdown cannot later raise a timeout
            // for this session.
            currentCall = null
            timeoutJob?.cancel()
        }
    }
}
