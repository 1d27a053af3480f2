/*
 * Drives the incoming-call UI of a live room by reacting to event-bus messages. It shows either a
 * ringing call dialog with a timeout or a private-room invitation dialog with its own miss timer.
 * A message with code 8199 stores a CallSession in incomingCall and starts ringJob. That job shows
 * the dialog, plays the ring through a pusher effect or an AudioPlayer fallback, counts
 * ringSeconds up to the timeout and then calls reportCallEnd. Accepting, rejecting, a matching
 * cancel CallRecord or code 8202 stop the ring and cancel ringJob, while handledElsewhere decides
 * whether reportCallEnd logs a missed call. Code 8215 builds the private-room dialog, whose
 * missedCallJob dismisses it and reports a miss after statusTimeoutSec.
 */
package app.live.ui2

import analytics.TrackEvent
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.audio.AudioPlayer
import app.browse.PrivateRoomViewModel
import app.helpers.AppHelper
import app.core2.App
import app.log.Untracked as RegisterEventBus
import app.log.Reporter
import app.chat.ui2.CallService
import app.call.model.CallEndEvent
import app.call.model.CallRecord
import app.call.CallSession
import com.google.gson.JsonObject
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.privat.PrivateRoomCallInfo
import com.meldedor.videocall.lib_commons.model.CallData
import com.meldedor.videocall.lib_commons.model.CallExtraInfo
import com.meldedor.videocall.lib_commons.model.CallUser
import com.meldedor.videocall.live.intimate.PrivateRoomActivity
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.pusher.cmm_interface.ILivePusher
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import com.netease.nim.base.common.util.NetworkUtil
import app.core3.CallEndReason
import app.core3.CallStatus
import app.crypto.MediaHelper
import app.util.defaults.DefaultParams
import app.dialog3.SoundStopDismissHandler as SoundStopDismissAction
import app.dialog3.SoundStopDismissHandler
import app.live3.EventMessage
import app.image.loader.ImageLoader
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.live.DialogShowListener
import app.live.DismissTracker
import app.mapper.EventMapper
import app.call2.CallMessageSender
import app.monitor.CallLogger
import app.monitor.InstanceCache
import app.monitor.NetworkState
import notify.ActionCodeSource
import notify.EndReasonSource
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.privateroom3.AccountHolder
import app.net.result.Failure
import live.room.base.BaseRoomController
import app.privateroom4.RoomCallState
import app.telemetry3.ActivityStateHelper
import app.ui4.AppLog
import app.ui4.DensityUtil
import app.ui4.DialogFactory
import app.ui4.ToastUtil
import app.ui4.setSafeClickListener
import app.live.ui.VisibilityListener

/**
 * The fields below are shared between the main-thread subscriber methods, the dialog callbacks and
 * the ringJob coroutine, which runs on the activity's lifecycleScope and therefore on the main
 * thread.
 */
@RegisterEventBus
class SelveRenViewHolder(view: View, myLifecycle: LifecycleOwner) :
    BaseRoomController(view, myLifecycle) {

    /**
     * Holds at most one incoming-call dialog: each new call dismisses the previous one before
     * creating its replacement.
     */
    var incomingDialog: Dialog? = null
    /**
     * Reset to 0 at the start of each ring countdown and passed as the duration to every
     * reportCallEnd call, so it holds how many whole seconds the current call has rung.
     */
    var ringSeconds = 0
    /**
     * Assigned only for high-level users. Effect id 3 is played on it when ringing starts and
     * stopped in stopRinging.
     */
    var ringPusher: ILivePusher? = null
    /**
     * Cancelling this job ends the ring countdown before it reaches the timeout report, so
     * IncomingTimeout is never sent for that call.
     */
    var ringJob: Job? = null
    /**
     * Set to true once the call is accepted, either in the dialog or by code 8202. While true,
     * reportCallEnd skips the Missed log for timeouts and opposite hangups, and registerCallMsg
     * only stops the ring. reportCallEnd sets it back to false.
     */
    var handledElsewhere = false
    /**
     * Set by code 8199 and cleared by a matching cancel record. The timeout report and onDetach
     * read this field rather than a captured copy.
     */
    var incomingCall: CallSession? = null
    /**
     * Fallback ring player, created on first need and then reused. onDetach releases it and sets
     * it to null.
     */
    var ringtonePlayer: AudioPlayer? = null
    /**
     * Assigned in onViewBound. The private-room accept and reject lambdas use it, so they must not
     * run before that.
     */
    lateinit var callViewModel: PrivateRoomViewModel
    /**
     * Resolved on first use. error() throws IllegalStateException if no implementation is
     * registered. LazyThreadSafetyMode.NONE does no locking, so first access must not race between
     * threads.
     */
    val visibilityListener: VisibilityListener by lazy(LazyThreadSafetyMode.NONE) {
        AppJoint.instance.service(VisibilityListener::class.java)
            ?: error("Need impl ${VisibilityListener::class.java.simpleName} interface")
    }

    /**
     * Both values passed to the callback are ignored, so every emission runs the same teardown:
     * clear the foreground flag, cancel the private-room miss timer, dismiss that dialog and stop
     * the sound player. The callback is bound to owner.lifecycleScope.
     */
    override fun bindView(v: View) {
        EventMapper.statusFlowMapper.notifyModule({ _: RoomCallState, _: Boolean ->
            NetworkState.Holder.instance
                .setForeground(MediaHelper.decodeText("nkxgatqqoauocnnafkcnqi"), "", false)
            missedCallJob?.cancel()
            privateRoomDialog?.dismiss()
            AVChatSoundPlayer.instance().stop()
        }, owner.lifecycleScope)
    }

    /**
     * Clears the call-active flag with an empty tag, then gets the activity-scoped
     * PrivateRoomViewModel. activity!! throws if the holder is not yet attached to an activity.
     */
    override fun onViewBound() {
        NetworkState.Holder.instance
            .setCallActive(MediaHelper.decodeText("hkpkujEcnn"), "", false)
        callViewModel = ViewModelProvider(activity!!)[PrivateRoomViewModel::class.java]
    }

    override fun onResumed() {
    }

    override fun onPaused() {
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {
    }

    /**
     * If the in-call flag is still set and a call is stored, the call is reported as a HangUp with
     * the seconds rung so far. That report also stops the ring and logs a Reject. Teardown then
     * follows.
     */
    override fun onDetach() {
        // callStartTime lives in the companion object, so this reset also affects every other
        // instance.
        callStartTime = 0
        val networkState = NetworkState.Holder.instance
        if (networkState.inCall.get()) {
            incomingCall?.let {
                reportCallEnd(
                    CallEndReason.HangUp,
                    it.extraInfo,
                    it.callUser,
                    it.channelName,
                    it.callData,
                    ringSeconds
                )
            }
        }
        incomingDialog?.dismiss()
        privateRoomDialog?.dismiss()
        missedCallJob?.cancel()
        ringJob?.cancel()
        val instanceCache = InstanceCache.cache
        instanceCache.remove(activity)
        // Setting the player to null after release makes the next ringing call build a new
        // AudioPlayer instead of reusing the released one.
        ringtonePlayer?.release()
        ringtonePlayer = null
    }

    /**
     * Resolved while the holder is being constructed, so construction fails through error() when
     * no CallService implementation is available.
     */
    val callRepository: CallService =
        AppJoint.instance.service(CallService::class.java)
            ?: error("Need impl ${CallService::class.java.simpleName} interface")


    /**
     * Clears the call-active flag for the tag of the stored call. The tag is null when no call is
     * stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        NetworkState.Holder.instance.setCallActive(MediaHelper.decodeText("hkpkujEcnn"), incomingCall?.extraInfo?.callTagId, false)
    }

    /**
     * Shared end path for an incoming call. It stops the ring, clears the call-active flag,
     * reports the end through startCallWithExtras with a null uid or channelId replaced by "", and
     * then branches on the reason. HangUp sends a tagged call message and logs Reject.
     * IncomingTimeout sends a message and logs Missed unless handledElsewhere. OppositeHangup
     * sends no message and logs Missed unless handledElsewhere. Other reasons get only the shared
     * steps.
     */
    fun reportCallEnd(
        status: CallEndReason,
        message: CallExtraInfo,
        who: CallUser,
        broadcast: String,
        data: CallData,
        duration: Int
    ) {
        // Stopping the sound comes first, so the ring ends before any of the reporting calls below
        // run.
        stopRinging()
        AppLog.logDebug(
            MediaHelper.decodeText("fs/NkxgEcnnEqpvtqnngt"),
            MediaHelper.decodeText("fs/tkpi uvqrCnnGhhgevu ") + ringPusher + MediaHelper.decodeText(".oTkpiKf?") + "3"
        )
        NetworkState.Holder.instance
            .setCallActive(MediaHelper.decodeText("hkpkujEcnn"), message.callTagId, false)
        callRepository.startCallWithExtras(
            who.uid ?: "",
            data.channelId ?: "",
            duration,
            status,
            broadcast,
            1,
            message
        )
        when (status) {
            CallEndReason.HangUp -> {
                CallMessageSender.sendCallMessageWithTag(
                    who.uid,
                    data.channelId,
                    message,
                    MediaHelper.decodeText("tglgev"),
                    1,
                    0,
                    null
                )
                callRepository.startCall(
                    CallLogger.Action.Reject,
                    duration,
                    data.channelId ?: "",
                    CallEndReason.HangUp,
                    who.uid ?: "",
                    message.callScene
                )
            }

            CallEndReason.IncomingTimeout -> {
                CallMessageSender.sendCallMessageWithTag(
                    who.uid,
                    data.channelId,
                    message,
                    MediaHelper.decodeText("vkogaqwv"),
                    1,
                    0,
                    null
                )
                if (!handledElsewhere) {
                    callRepository.startCall(
                        CallLogger.Action.Missed,
                        duration,
                        data.channelId ?: "",
                        CallEndReason.IncomingTimeout,
                        who.uid ?: "",
                        message.callScene
                    )
                }
            }

            CallEndReason.OppositeHangup -> {
                if (!handledElsewhere) {
                    callRepository.startCall(
                        CallLogger.Action.Missed,
                        duration,
                        data.channelId ?: "",
                        CallEndReason.OppositeHangup,
                        who.uid ?: "",
                        message.callScene
                    )
                }
            }

            else -> {}
        }
        // Resets the flag so the next call starts as unhandled. Any caller that needs the flag
        // must read it before calling this method.
        handledElsewhere = false
    }

    var missedCallJob: Job? = null
    var privateRoomDialog: Dialog? = null

    /**
     * Stops both ring sources, because either one may be playing. With neither present, the safe
     * calls make this do nothing.
     */
    fun stopRinging() {
        ringPusher?.stopEffect(3)
        ringtonePlayer?.stop()
    }

    /**
     * Dispatches on m.what. The casts of m.data to the expected payload type are unchecked and
     * throw if the payload has another type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushRoomEvent(m: EventMessage) {
        val obj = m.data
        when (m.what) {
            8199 -> {
                incomingCall = obj as CallSession
                AppLog.logDebug(
                    MediaHelper.decodeText("fs/ecnn"),
                    MediaHelper.decodeText("oNkxgKpeqokpiFcvc?") + incomingCall?.extraInfo.toString()
                )
                val call = incomingCall ?: return

                // Records when this call started ringing, in the shared companion field.
                callStartTime = System.currentTimeMillis()
                // An earlier ringJob must be cancelled before a new one starts. Its countdown
                // reads incomingCall when it ends, so if left running it would report a timeout
                // against this new call.
                ringJob?.cancel()
                stopRinging()
                ringJob = activity!!.lifecycleScope.launch {
                    // This call suspends, so the dialog appears only after the room info returns.
                    // The result may be null.
                    val fetchRoomInfo = callRepository.fetchRoomInfo(call.callUser.uid ?: "")

                    handledElsewhere = false
                    // Shared with DialogShowListener. The accept path reports (now - dur.element)
                    // / 1000 as the wait time. For example, a value of 10 000 ms and an accept at
                    // 17 500 ms give "7". If the listener never sets it, the value stays 0.
                    val dur = Ref.LongRef()
                    incomingDialog?.dismiss()
                    incomingDialog = AppHelper.createUserInfoDialog(
                        activity!!,
                        fetchRoomInfo,
                        call.extraInfo,
                        {
                            // The call is marked as handled before anything else, so a cancel
                            // record or countdown end that arrives later skips the Missed log.
                            handledElsewhere = true
                            // Calls marked "v2" are accepted through visibilityListener. All other
                            // calls go through answerCall.
                            if (call.callData.newProcess == "v2") {
                                val listener = visibilityListener
                                // throws if the uid is not numeric
                                fetchRoomInfo?.getUid()?.toLong()
                                listener.accept()
                            } else {
                                callRepository.answerCall(call)
                            }
                            // Emits message code 8202, the code whose branch below cancels
                            // ringJob, dismisses the dialog and marks the call as handled.
                            Reporter.logEvent(EventMessage(8202))
                            stopRinging()
                            val acceptEvent = TrackEvent(MediaHelper.decodeText("rwujatqqo"))
                            acceptEvent.put(MediaHelper.decodeText("v{rg"), MediaHelper.decodeText("nkxgaecnn"))
                            acceptEvent.put(MediaHelper.decodeText("uvcig"), MediaHelper.decodeText("fkcnqiacpuygt"))
                            acceptEvent.put(MediaHelper.decodeText("ejcvakf"), call.callData.channelId)
                            acceptEvent.put(MediaHelper.decodeText("vctigvawkf"), call.callUser.uid)
                            acceptEvent.put(MediaHelper.decodeText("ecnnavciakf"), call.extraInfo.callTagId)
                            acceptEvent.put(
                                MediaHelper.decodeText("yckvavkog"),
                                ((System.currentTimeMillis() - dur.element) / 1000L).toString()
                            )
                            // Reports -1 as the room type when roomParams is null.
                            acceptEvent.put(MediaHelper.decodeText("tqqoav{rg"), (roomParams?.roomType ?: -1).toString())
                            acceptEvent.send()
                            val acceptDetailEvent = TrackEvent(MediaHelper.decodeText("kpeqokpiacpuygt"))
                            acceptDetailEvent.put(MediaHelper.decodeText("ejcvakf"), call.callData.channelId)
                            acceptDetailEvent.put(MediaHelper.decodeText("ecnnavciakf"), call.extraInfo.callTagId)
                            acceptDetailEvent.send()
                            // Runs on the main thread while the job is suspended in delay, so this
                            // cancel stops the countdown before it can report a timeout.
                            ringJob?.cancel()
                        },
                        {
                            // Clearing the flag lets reportCallEnd log the reject normally. The
                            // "v2" path only stops the ring and hangs up through
                            // visibilityListener, without calling reportCallEnd.
                            handledElsewhere = false
                            if (call.callData.newProcess == "v2") {
                                stopRinging()
                                visibilityListener.hangUp()
                            } else {
                                reportCallEnd(
                                    CallEndReason.HangUp,
                                    call.extraInfo,
                                    call.callUser,
                                    call.channelName,
                                    call.callData,
                                    ringSeconds
                                )
                            }
                            val hangUpEvent = TrackEvent(MediaHelper.decodeText("kpeqokpiajcpiwr"))
                            hangUpEvent.put(MediaHelper.decodeText("ejcvakf"), call.callData.channelId)
                            hangUpEvent.put(MediaHelper.decodeText("vctigvawkf"), call.callUser.uid)
                            hangUpEvent.put(MediaHelper.decodeText("tqqoav{rg"), (roomParams?.roomType ?: -1).toString())
                            hangUpEvent.put(MediaHelper.decodeText("ecnnavciakf"), call.extraInfo.callTagId)
                            hangUpEvent.send()
                            ringJob?.cancel()
                        }
                    )
                    // The show listener receives dur and this holder, so it can record when the
                    // dialog appeared.
                    incomingDialog?.setOnShowListener(DialogShowListener(call, dur, this@SelveRenViewHolder, 1))
                    incomingDialog?.setOnDismissListener(DismissTracker(call, 1))
                    // When the activity is invalid the dialog is not shown, but the ring and the
                    // countdown below still run.
                    if (!ActivityStateHelper.isActivityInvalid(activity)) {
                        incomingDialog?.show()
                    }
                    // The session id returned here is the sound source handed to both the pusher
                    // effect and the AudioPlayer.
                    val channelName = callRepository.getSessionId()
                    AppLog.logDebug(
                        MediaHelper.decodeText("fs/NkxgEcnnEqpvtqnngt"),
                        MediaHelper.decodeText("fs/tkpi rnc{Ghhgev ") + channelName
                    )
                    // Starts at -1, so users who are not high-level always fall through to the
                    // AudioPlayer branch.
                    var callEnded: Int? = -1
                    val isHighScene = app.internal.c4.isHighLevelUser()
                    if (isHighScene) {
                        ringPusher = getLivePusher()
                        callEnded = ringPusher?.playEffect(3, channelName, -1, 1.0, 0.0, 50.0, false, 0)
                        AppLog.logInfo(
                            MediaHelper.decodeText("fs/NkxgEcnnEqpvtqnngt"),
                            MediaHelper.decodeText("nkxg ecnn tguwnv?") + callEnded + MediaHelper.decodeText(
                                ".oCiqtcRwuj3?"
                            ) + ringPusher
                        )
                    }
                    // The AudioPlayer is the fallback whenever the pusher effect did not return 0.
                    // For example, a high-level user whose pusher returns 0 hears only the effect,
                    // while a null pusher or a return of -1 makes the AudioPlayer play.
                    if (!isHighScene || ringPusher == null || callEnded == null || callEnded != 0) {
                        AppLog.logInfo(
                            MediaHelper.decodeText("fs/NkxgEcnnEqpvtqnngt"),
                            MediaHelper.decodeText("nkxg ecnn oCiqtcRwuj5?") + ringPusher
                        )
                        // An existing player is stopped and reused rather than recreated.
                        if (ringtonePlayer == null) {
                            ringtonePlayer = AudioPlayer(App.Provider.getInstance())
                        } else {
                            ringtonePlayer?.stop()
                        }

                        ringtonePlayer?.play(channelName)
                    }

                    // Counts whole seconds up to the limit from getRingTimeout(). With a limit of 30
                    // the loop waits about 30 s and then reports IncomingTimeout with a duration
                    // of 30. With a limit of 0 or less it reports the timeout at once.
                    ringSeconds = 0
                    val status = callRepository.getRingTimeout()
                    while (ringSeconds < status) {
                        delay(1000L)
                        ringSeconds++
                    }
                    // After the countdown the dialog is closed and a timeout is reported for
                    // whatever call is stored at that moment. If incomingCall is null, nothing is
                    // reported.
                    incomingDialog?.dismiss()
                    incomingCall?.let {
                        reportCallEnd(CallEndReason.IncomingTimeout, it.extraInfo, it.callUser, it.channelName, it.callData, ringSeconds)
                    }
                }
            }


            // Only the sound stops. The dialog stays open and the countdown keeps running.
            8201 -> {
                stopRinging()
            }

            // Treats the call as accepted: the countdown and dialog end without reportCallEnd. A
            // later matching cancel record then only clears the flag.
            8202 -> {
                handledElsewhere = true
                ringJob?.cancel()
                incomingDialog?.dismiss()
                stopRinging()
            }

            // A new invitation replaces any previous dialog and its miss timer.
            8215 -> {
                val privateRoomCallInfo = obj as PrivateRoomCallInfo
                missedCallJob?.cancel()
                privateRoomDialog?.dismiss()
                // The lambdas capture this local activity for the network check. Launching
                // PrivateRoomActivity reads the holder's current activity instead.
                val activity = activity
                // Logs the milliseconds since previewDialogTs and whether the network is
                // available. When offline it only shows a toast. When online it cancels the miss
                // timer, sends the answer action for roomCallId, sets the foreground flag, emits
                // code 8202 and opens PrivateRoomActivity.
                val accept: () -> Unit = {
                    val networkAvailable = NetworkUtil.isNetAvailable(activity)
                    val currentTimeMillis =
                        System.currentTimeMillis() - privateRoomCallInfo.previewDialogTs
                    DefaultParams.logWithDefaults(
                        MediaHelper.decodeText("ecnnggafkcnqiacpuygt"),
                        null,
                        JsonObject().apply {
                            addProperty(
                                MediaHelper.decodeText("equvavu"),
                                currentTimeMillis
                            )
                            addProperty(
                                MediaHelper.decodeText("pgvyqtmagpcdng"),
                                networkAvailable
                            )
                        }.let { json ->
                            try {
                                // If serialisation throws, the error is logged and "" is sent as
                                // the extra data.
                                json.toString()
                            } catch (e: Exception) {
                                AppLog.logInfo(
                                    MediaHelper.decodeText("zju/luqp"),
                                    MediaHelper.decodeText("g<") + e
                                )
                                ""
                            }
                        },
                        privateRoomCallInfo.roomCallId,
                        privateRoomCallInfo.peerUidString,
                        null,
                        privateRoomCallInfo.role.name,
                        34
                    )
                    if (!networkAvailable) {
                        // The offline branch leaves missedCallJob running, so the miss timer can
                        // still dismiss the dialog and report a miss.
                        ToastUtil.showShortToastResource(R.string.hlp)
                    } else {
                        // Cancelled before the answer is sent, so the timer cannot report a miss
                        // for a call that was answered.
                        missedCallJob?.cancel()
                        callViewModel.onAction(
                            ActionCodeSource.PRIVATE_ROOM_ACTION_ANSWER,
                            customRoomId = privateRoomCallInfo.roomCallId
                        )
                        NetworkState.Holder.instance.setForeground(
                            MediaHelper.decodeText("nkxgatqqoauocnnafkcnqi"),
                            "",
                            true
                        )
                        Reporter.logEvent(EventMessage(8202))
                        PrivateRoomActivity.RoomLauncher.start(
                            this.activity!!,
                            privateRoomCallInfo,
                            true
                        )
                    }
                }
                // Cancels the miss timer, clears the foreground flag, logs the reject and sends
                // the reject action with the client-reject end reason.
                val reject: () -> Unit = {
                    missedCallJob?.cancel()
                    NetworkState.Holder.instance.setForeground(
                        MediaHelper.decodeText("nkxgatqqoauocnnafkcnqi"),
                        "",
                        false
                    )
                    DefaultParams.logWithDefaults(
                        MediaHelper.decodeText("ecnnggafkcnqiatglgev"),
                        null,
                        null,
                        privateRoomCallInfo.roomCallId,
                        privateRoomCallInfo.peerUidString,
                        null,
                        privateRoomCallInfo.role.name,
                        38
                    )
                    callViewModel.onAction(
                        ActionCodeSource.PRIVATE_ROOM_ACTION_REJECT,
                        EndReasonSource.PRIVATE_ROOM_END_REASON_CLIENT_REJECT,
                        privateRoomCallInfo.roomCallId
                    )
                }
                val item = InflaterProvider.get(activity).inflate(R.layout.dfo, null)
                // 16 dp, converted to pixels, is passed to createTopDialog along with the inflated
                // view.
                val dialog =
                    DialogFactory.createTopDialog(
                        activity!!,
                        item,
                        DensityUtil.dp2px(activity, 16.0f)
                    )
                // Stored before the dialog is shown, so bindView's callback and the next 8215
                // message can dismiss it.
                privateRoomDialog = dialog
                // A touch outside the dialog does not close it. The buttons, the miss timer or an
                // external dismiss close it.
                dialog.setCanceledOnTouchOutside(false)
                // This image is bound to the reject lambda and the text view below to accept. Both
                // are wrapped in SoundStopDismissHandler together with the dialog.
                item.findViewById<ImageView>(R.id.jdh).setSafeClickListener(
                    SoundStopDismissHandler(
                        dialog, reject
                    )
                )
                item.findViewById<TextView>(R.id.koa)
                    .setSafeClickListener(
                        SoundStopDismissAction(
                            dialog, accept
                        )
                    )
                ImageLoader.loadWithPlaceholder(
                    activity!!,
                    item.findViewById<ImageView>(R.id.jcg),
                    privateRoomCallInfo.callerInfo?.userInfo?.avatar
                )
                // The second avatar shows the owner when there is no partner, meaning robotUid is
                // 0 or robotInfo is null.
                if (privateRoomCallInfo.robotUid == 0L || privateRoomCallInfo.robotInfo == null || app.internal.c4.isAnchorOrInterviewee()) {
                    ImageLoader.loadWithPlaceholder(
                        activity!!,
                        item.findViewById<ImageView>(R.id.jcj),
                        privateRoomCallInfo.calleeInfo?.userInfo?.avatar
                    )
                } else {
                    ImageLoader.loadWithPlaceholder(
                        activity!!,
                        item.findViewById<ImageView>(R.id.jcj),
                        privateRoomCallInfo.robotInfo?.userInfo?.avatar
                    )
                }
                // When specieSetting or speciePerMin is null, Kotlin's nullable toString() shows
                // the text "null".
                item.findViewById<TextView>(R.id.kr7).text =
                    privateRoomCallInfo.specieSetting?.speciePerMin.toString()
                // When the activity is invalid, no dialog is shown, no miss timer is started and
                // no show log is sent.
                if (!ActivityStateHelper.isActivityInvalid(this.activity)) {
                    // previewDialogTs is set right before show(), so the accept log measures time from
                    // display. The value below is the delay from receipt to display, logged after
                    // show().
                    privateRoomCallInfo.previewDialogTs = System.currentTimeMillis()
                    // Milliseconds from receiving the invitation to displaying it, sent in the
                    // show log below.
                    val currentTimeMillis =
                        System.currentTimeMillis() - privateRoomCallInfo.receiveTs
                    privateRoomDialog?.show()
                    // Runs in a standalone scope on Dispatchers.Default that is not tied to any
                    // lifecycle. Only an explicit cancel stops it: from onDetach, bindView's
                    // callback, accept, reject or a new 8215 message.
                    missedCallJob =
                        CoroutineScope(Dispatchers.Default)
                            .launch {
                                // No timer runs when statusIno is missing or the timeout is 0. For
                                // example, with 20 the job logs the countdown, waits 20 s,
                                // dismisses the dialog, reports a hangup with the client-miss
                                // reason and logs the end.
                                val statusInfo = privateRoomCallInfo.statusIno ?: return@launch
                                val seconds = statusInfo.statusTimeoutSec
                                if (seconds == 0) {
                                    return@launch
                                }
                                DefaultParams.logWithDefaults(
                                    MediaHelper.decodeText("vkogqwvaeqwpvkpi"),
                                    null,
                                    null,
                                    privateRoomCallInfo.roomCallId,
                                    privateRoomCallInfo.peerUidString,
                                    null,
                                    privateRoomCallInfo.role.name,
                                    38
                                )
                                delay(seconds * 1000L)
                                // The dialog is dismissed on the main thread, because this
                                // coroutine runs on a background dispatcher.
                                withContext(Dispatchers.Main) {
                                    privateRoomDialog?.dismiss()
                                }
                                // Failures of joinRoomCall are logged, whether they come back as a
                                // Failure result or as a thrown exception.
                                try {
                                    val account = AccountHolder.account
                                    val roomId = privateRoomCallInfo.roomCallId
                                    val uuid = ActionCodeSource.PRIVATE_ROOM_ACTION_HANGUP
                                    val currentTimeMillis = System.currentTimeMillis()
                                    val result = account.joinRoomCall(
                                        roomId,
                                        uuid,
                                        0L,
                                        currentTimeMillis,
                                        EndReasonSource.PRIVATE_ROOM_END_REASON_CLIENT_MISS,
                                        ""
                                    )
                                    // A Failure caused by cancellation is not logged.
                                    if (result is Failure && result.throwable !is CancellationException) {
                                        AppLog.logInfo(
                                            MediaHelper.decodeText("fs/NkxgEcnnEqpvtqnngt"),
                                            MediaHelper.decodeText("tgrqtv gttqt oui<") + result.throwable.message
                                        )
                                    }
                                } catch (e: Exception) {
                                    AppLog.logInfo(
                                        MediaHelper.decodeText("fs/NkxgEcnnEqpvtqnngt"),
                                        MediaHelper.decodeText("tgrqtv gttqt oui<") + e.message
                                    )
                                }
                                // The end log is sent after the report attempt whatever its
                                // outcome.
                                DefaultParams.logWithDefaults(
                                    MediaHelper.decodeText("rtkxcvgaecnnagpf"),
                                    MediaHelper.decodeText("ecnnggafkcnqiavkogqwv"),
                                    null,
                                    privateRoomCallInfo.roomCallId,
                                    privateRoomCallInfo.peerUidString,
                                    null,
                                    privateRoomCallInfo.role.name,
                                    36
                                )
                            }
                    AppLog.logInfo(
                        MediaHelper.decodeText("fs/NkxgEcnnEqpvtqnngt"),
                        MediaHelper.decodeText("rtkxcvg fkcnqi ujqy")
                    )
                    DefaultParams.logWithDefaults(
                        MediaHelper.decodeText("ecnnggafkcnqiaujqy"),
                        null,
                        JsonObject().apply {
                            addProperty(
                                MediaHelper.decodeText("equvavu"),
                                currentTimeMillis
                            )
                        }.let { json ->
                            try {
                                json.toString()
                            } catch (e: Exception) {
                                AppLog.logInfo(
                                    MediaHelper.decodeText("zju/luqp"),
                                    MediaHelper.decodeText("g<") + e
                                )
                                ""
                            }
                        },
                        privateRoomCallInfo.roomCallId,
                        privateRoomCallInfo.peerUidString,
                        null,
                        privateRoomCallInfo.role.name,
                        34
                    )
                }
            }
        }
    }


    /**
     * The field is static and shared by every instance. It is set when a call starts ringing and
     * reset by onDetach and by a matching cancel record.
     */
    companion object {
        // 记录来电开始的时间
        @JvmField
        var callStartTime: Long = 0
    }

    /**
     * Acts only on a Cancel record whose sessionId matches the stored call. If the call was
     * already handled, it just stops the ring and clears the flags. Otherwise it reports
     * OppositeHangup, which logs Missed. For example, a caller who cancels after 12 s of
     * unanswered ringing produces a report with duration 12.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerCallMsg(record: CallRecord) {
        if (record.status == CallStatus.Cancel && record.sessionId == incomingCall?.sessionId) {
            incomingCall?.let { call ->
                AppLog.logDebug(
                    MediaHelper.decodeText("fs/NkxgEcnnEqpvtqnngt"),
                    MediaHelper.decodeText("oNkxgKpeqokpiFcvc.kuCpuygt?") + handledElsewhere
                )
                if (handledElsewhere) {
                    stopRinging()
                    NetworkState.Holder.instance.setCallActive(MediaHelper.decodeText("hkpkujEcnn"), call.extraInfo.callTagId, false)
                    handledElsewhere = false
                    ringJob?.cancel()
                } else {
                    reportCallEnd(
                        CallEndReason.OppositeHangup,
                        call.extraInfo,
                        call.callUser,
                        call.channelName,
                        call.callData,
                        ringSeconds
                    )
                }
            }
            // These steps run after either branch: the dialog closes, the stored call and start
            // time are cleared, and the countdown is cancelled.
            incomingDialog?.dismiss()
            incomingCall = null
            callStartTime = 0
            ringJob?.cancel()
        }
    }

}
