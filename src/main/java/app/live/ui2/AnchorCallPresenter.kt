/*
 * Runs the host-side end of a live room: it confirms or blocks leaving, ends the call and reports
 * it, shows the settlement screen when the live ends, and reacts to server end and punish messages
 * from the event bus. onViewBound must run before observeLiveData or any endCall, because both
 * read the lateinit viewModel taken from the activity. endCall launches StatusRequestTask and
 * sends the end report; showRoomDialog, its dialog callbacks, onDetach and the bus handlers route
 * into it. pendingEndCmd holds a server end command received while the network state is active,
 * until selveRenEvent or callEvent replays it through handleLiveEnd.
 */
package app.live.ui2

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.analytics.EventReporter2
import app.anchor.CallbackClickListener
import app.anchor.ClickOnceListener
import app.anchor.DialogDismissClickListener
import app.call.model.CallEndEvent
import app.call.model.PunishNoticeEvent
import app.dialog3.Dialogs
import app.helpers.AppHelper
import kotlinx.coroutines.GlobalScope
import app.liveroom.sync.StatusRequestTask
import app.liveroom.sync.SwitchViewModel
import live.room.base.BaseRoomController
import app.live.feature.TaggedEntry
import app.live.model.PkRoomState
import app.live.model.RoomMode
import app.live.room5.AudioFileProvider
import app.live3.EventMessage
import app.log.Reporter
import app.log.Untracked
import app.monitor.NetworkState
import callevents.PrivateCallingEvent
import app.selveren.ui.PrivateRoomCallFragment
import app.status2.AppConfig
import app.telemetry3.ActivityStateHelper
import app.ui4.AppLog
import app.ui4.DialogFactory
import app.ui4.ToastUtil
import app.ui4.getString2
import app.crypto.StringTable
import analytics3.SessionTracker
import api.mcommon.SpecieSettleScene
import codec.ShiftMath
import counts.IntParamStep
import app.eventkit.EventParams
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.internal.c4
import org.greenrobot.eventbus.ThreadMode
import steps.StringParamStep
import unnamed.ImageCaptureHelper
import com.meldedor.lib.images.InflaterProvider as InflaterHelper
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.msg.nimsdk.customcmd.AnchorLiveEndCmd
import com.meldedor.videocall.msg.nimsdk.customcmd.AnchorPunishCmd
import com.meldedor.videocall.lib_commons.model.live.FinishFrom
import com.meldedor.videocall.lib_commons.model.live.LiveCallEndInfo
import kotlinx.coroutines.launch

/**
 * The four dialog fields below each hold at most one live dialog, because every branch dismisses
 * the old one before replacing it, and onDetach dismisses all four.
 */
@Untracked
class AnchorCallPresenter(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    var exitDialog: Dialog? = null
    var confirmDialog: Dialog? = null
    var punishDialog: Dialog? = null
    var pkDialog: Dialog? = null

    /**
     * Assigned in onViewBound from the activity-scoped provider, so other controllers of the same
     * activity see the same SwitchViewModel; any read before onViewBound throws.
     */
    lateinit var viewModel: SwitchViewModel
    /**
     * Written only for message code 8211 while the network state is active, and cleared by
     * handleLiveEnd; a second command arriving before replay overwrites the first.
     */
    var pendingEndCmd: AnchorLiveEndCmd? = null
    /**
     * Set once authData emits; when c4.isHighLevelUser() is false, showRoomDialog then finishes the activity
     * instead of asking.
     */
    var liveEnded = false
    /**
     * Written by endCall when it reports and by the exit dialog's confirm callback; onRoomEvent
     * for 4111 compares it with "end_by_server" before acting.
     */
    var endReason = ""

    companion object {
        /**
         * Every AppLog call in this class uses this tag, built from a decoded prefix plus the
         * simple class name.
         */
        @JvmField
        val TAG: String = decode("fs/") + AnchorCallPresenter::class.java.simpleName

        @JvmStatic
        fun reportEndEvent(controller: AnchorCallPresenter) {
            if (c4.isHighLevelUser()) {
                controller.endCall(decode("gpfad{acpejqt"))
            } else {
                controller.activity!!.finish()
            }
            val key = StringTable.MediaHelper.decodeText("enkem")
            // Falls back to the stored user id when roomIdLive has no value yet.
            val roomId = controller.roomViewModel!!.roomIdLive.value ?: AppConfig.UserSessionManager.getStoredId()
            val uid = AppConfig.UserSessionManager.getStoredId()
            val eventReporter = EventReporter2(StringTable.MediaHelper.decodeText("nkxgaenqugatqqoaeqphkto"))
            EventParams.putThree("gxgpvacevkqp", eventReporter, key, "cpejqtawkf", roomId, "wugtawkf", uid)
            eventReporter.send()
        }

        // Reverses the character shift applied to the embedded strings
        private fun decode(encoded: String): String {
            // Builds the result one character at a time into a fixed-size array, so the output
            // always has the input's length.
            val chars = CharArray(encoded.length)
            for (index in encoded.indices) {
                var code = encoded[index].code
                // Only characters in the range 33 to 127 are shifted; spaces, control and
                // non-ASCII characters are copied unchanged.
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.sumMod(code, -33, -2, 94)
                    // A negative result of sumMod is moved back up by adding the modulus 94, then
                    // 33 is added back to return to the printable range.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            return String(chars)
        }
    }

    override fun onViewBound() {
        // Scoped to the activity, so activity must be non-null here or this throws.
        viewModel = androidx.lifecycle.ViewModelProvider(activity!!).get(SwitchViewModel::class.java)
    }

    override fun observeLiveData() {
        super.observeLiveData()

        // Runs on every liveEnd emission while owner is active; each run rebuilds the end info and
        // sends another report.
        viewModel.liveEnd.observe(owner) {
            // Set first so that a later showRoomDialog finishes the activity for users who are not
            // high-level instead of showing a dialog.
            liveEnded = true
            AppLog.logInfo(TAG, StringTable.MediaHelper.decodeText("ujqyNkxgGpf ") + endReason)
            val endInfo = LiveCallEndInfo()
            endInfo.setUid(AppConfig.UserSessionManager.getStoredId())
            // The avatar and, below, the live id fall back to a decoded default when the user info
            // or game info is missing.
            endInfo.setAvatar(AppConfig.UserSessionManager.getUserInfo()?.getAvatarUrl() ?: StringTable.MediaHelper.decodeText(""))
            endInfo.setGiftSpecie(it.giftSpecie.toString())
            endInfo.setViewerCnt(it.viewerCount)
            endInfo.setLiveCallDuration(it.durationSec)
            endInfo.setFrom(FinishFrom.LiveFinish)
            endInfo.setPartyRoom(isPkRoom)
            endInfo.setLiveId(viewModel.gameInfoData.getValue()?.liveId ?: StringTable.MediaHelper.decodeText(""))
            // The settlement fragment is only shown while the activity is valid; the report
            // further down is sent either way.
            if (!ActivityStateHelper.isInvalid(activity!!)) {
                val bundle = Bundle()
                // The bundle key is decoded at runtime with the same shift scheme as decode, but
                // through ShiftMath.addMod with a +2 step.
                val encodedKey = "MG[aFCVC"
                val keyChars = CharArray(encodedKey.length)
                for (index in encodedKey.indices) {
                    var code = encodedKey[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = ShiftMath.addMod(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    keyChars[index] = code.toChar()
                }
                bundle.putSerializable(String(keyChars), endInfo)
                // Maps modeState 0, 1 and 2 to the comm, game and chat settle scenes; null or any
                // other value gives SPECIE_SETTLE_SCENE_NONE.
                val scene = when (roomViewModel!!.modeState.getValue()) {
                    0 -> SpecieSettleScene.SPECIE_SETTLE_SCENE_ROOM_COMM_LIVE
                    1 -> SpecieSettleScene.SPECIE_SETTLE_SCENE_ROOM_GAME_LIVE
                    2 -> SpecieSettleScene.SPECIE_SETTLE_SCENE_ROOM_CHAT_LIVE
                    else -> SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE
                }
                AppHelper.showFragment(activity!!.getSupportFragmentManager(), R.id.jp3, PrivateRoomCallFragment.Factory.newInstance(scene, endInfo.getLiveId(), FinishFrom.LiveFinish))
            }
            val viewerCount = it.viewerCount
            val endEvent = EventReporter2(StringTable.MediaHelper.decodeText("rwujatqqo"))
            // Arguments evaluate innermost first: the inner putString, then the outer putString,
            // then putInt with the viewer count; putInt's result becomes the first argument of
            // putParam, paired with SessionTracker.userId.
            endEvent.putParam(
                IntParamStep.putInt(
                    viewerCount, endEvent,
                    StringParamStep.putString(
                        "wugtaeqwpv", endEvent,
                        StringParamStep.putString("ejcvatqqo", endEvent, StringTable.MediaHelper.decodeText("v{rg"), "uvcig"),
                        "wugtaeqwpv"
                    ),
                    "cpejqtawkf"
                ),
                SessionTracker.userId
            )
            endEvent.putParam(StringTable.MediaHelper.decodeText("tqqoKf"), SessionTracker.appId)
            endEvent.putParam(StringTable.MediaHelper.decodeText("nkxgakf"), SessionTracker.deviceId)
            endEvent.putParam(StringTable.MediaHelper.decodeText("nkxgav{rg"), SessionTracker.eventType)
            endEvent.putParam(StringTable.MediaHelper.decodeText("tqqoav{rg"), SessionTracker.pagePath)
            endEvent.send()
        }
    }

    override fun onDetach() {
        // Runs before the dialogs close, including the exit dialog; endCall only logs when its
        // report condition is false.
        endCall(decode("qpFguvtq{"))
        exitDialog?.dismiss()
        confirmDialog?.dismiss()
        punishDialog?.dismiss()
        pkDialog?.dismiss()
        // Reset only after endCall above, which reads flags in its PK condition; resetting earlier
        // would change that decision.
        app.compat.AppHelper.flags = 0
    }

    /**
     * Branch order decides the outcome: an ended live for a user who is not high-level finishes at
     * once; otherwise room type 2 gets a cancel/confirm dialog, a PK live gets the custom layout,
     * and every other room gets a two-button dialog. Each dialog branch returns without showing
     * anything if the activity is invalid.
     */
    fun showRoomDialog() {
        if (!c4.isHighLevelUser() && liveEnded) {
            activity!!.finish()
        } else if (roomParams?.isRoomType2() == true) {
            if (ActivityStateHelper.isInvalid(activity!!)) return
            if (exitDialog != null) exitDialog?.dismiss()
            exitDialog = Dialogs.createCancelConfirmDialog(context!!, getString2(R.string.oyx), {
                // Set before reportEndEvent; for high-level users endCall then writes the same
                // reason again.
                endReason = decode("gpfad{acpejqt")
                reportEndEvent(this)
            }, StatsReportLambda(this))
            exitDialog!!.show()
        } else if (liveType == RoomMode.PK_LIVE) {
            if (ActivityStateHelper.isInvalid(activity!!)) return
            pkDialog?.dismiss()
            val context = context!!
            val onStart = SendStartCommand(this)
            val onShow = ShowDialogAction(this)
            // Inflated with a null root; cancel dismisses the dialog, the start view runs
            // SendStartCommand, and the show view runs ShowDialogAction through a once-only
            // listener.
            val dialogView = InflaterHelper.from(context).inflate(R.layout.dg_, null)
            val dialog = DialogFactory.createDialog(context, dialogView, cancelable = true)
            dialog.setCanceledOnTouchOutside(true)
            val cancelView = dialogView.findViewById<TextView>(R.id.tvCancel)
            val startView = dialogView.findViewById<TextView>(R.id.klk)
            val showView = dialogView.findViewById<TextView>(R.id.klj)
            cancelView.setOnClickListener(DialogDismissClickListener(cancelView, dialog))
            startView.setOnClickListener(CallbackClickListener(startView, onStart))
            showView.setOnClickListener(ClickOnceListener(showView, onShow))
            // Kept so onPkStateChanged and onDetach can dismiss it later.
            pkDialog = dialog
            dialog.show()
        } else {
            if (ActivityStateHelper.isInvalid(activity!!)) return
            if (confirmDialog != null) confirmDialog?.dismiss()
            // The trailing lambda sends a report shaped like reportEndEvent's but under a
            // different event name, and it neither ends the call nor finishes the activity.
            confirmDialog = Dialogs.createTwoButtonDialog(context!!, SetHostStatusAction(this)) {
                val key = decode("enkem")
                val roomId = roomViewModel!!.roomIdLive.value ?: AppConfig.UserSessionManager.getStoredId()
                val uid = AppConfig.UserSessionManager.getStoredId()
                val eventReporter = EventReporter2(StringTable.MediaHelper.decodeText("nkxgaenqugatqqoaecpegn"))
                EventParams.putThree("gxgpvacevkqp", eventReporter, key, "cpejqtawkf", roomId, "wugtawkf", uid)
                eventReporter.send()
            }
            // Shown through AudioFileProvider.showSafely rather than a direct show call.
            AudioFileProvider.showSafely(confirmDialog, null)
        }
    }

    fun endCall(reason: String) {
        // Reports when c4.isHighLevelUser() is true, or for a PK room that is still living with c4.isAnchorOrInterviewee()
        // false and flags of at least 2.
        val report = c4.isHighLevelUser() || (isPkRoom && !c4.isAnchorOrInterviewee() && app.compat.AppHelper.flags >= 2 && roomViewModel!!.isLiving())
        if (report) {
            // endReason changes only when the call is reported; a non-reporting call leaves the
            // previous reason in place.
            endReason = reason
            viewModel.flagData.postValue(true)
            Reporter.logEvent(TaggedEntry(4109, reason))
            val vm = viewModel
            // Launched in GlobalScope, so the request is not tied to owner's lifecycle and
            // continues after onDetach; liveId is null when gameInfoData has no value.
            kotlinx.coroutines.GlobalScope.launch(block = StatusRequestTask(vm.gameInfoData.value?.liveId, reason, vm, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
            val endEvent = EventReporter2(StringTable.MediaHelper.decodeText("rwujatqqo"))
            endEvent.putParam(StringTable.MediaHelper.decodeText("v{rg"), StringTable.MediaHelper.decodeText("nkxgagpf"))
            endEvent.putParam(StringTable.MediaHelper.decodeText("tgcuqp"), reason)
            endEvent.putParam(StringTable.MediaHelper.decodeText("cpejqtawkf"), SessionTracker.userId)
            endEvent.putParam(StringTable.MediaHelper.decodeText("tqqoakf"), SessionTracker.appId)
            endEvent.putParam(StringTable.MediaHelper.decodeText("nkxgakf"), SessionTracker.deviceId)
            endEvent.putParam(StringTable.MediaHelper.decodeText("nkxgav{rg"), SessionTracker.eventType)
            endEvent.putParam(StringTable.MediaHelper.decodeText("tqqoav{rg"), SessionTracker.pagePath)
            endEvent.send()
        }
        // Logged on every call, recording the reason and whether the report branch ran.
        AppLog.logInfo(TAG, StringTable.MediaHelper.decodeText("tgcnNkxgGpf?") + reason + StringTable.MediaHelper.decodeText(".nkxgUvctvgf?") + report)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun selveRenEvent(event: PrivateCallingEvent) {
        // Does nothing unless a server end command is waiting.
        val cmd = pendingEndCmd ?: return
        val net = NetworkState.Holder.instance
        val inCall = net.inCall.get()
        AppLog.logInfo(TAG, decode("rtkxcvg ecnn gxgpv ecnnkpi<") + inCall)
        // While a call is still in progress the command stays pending for a later event.
        if (inCall) return
        handleLiveEnd(cmd)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun callEvent(event: CallEndEvent) {
        // Same deferral as selveRenEvent, but gated on the network state not being visible.
        val cmd = pendingEndCmd ?: return
        val net = NetworkState.Holder.instance
        val visible = net.isVisible()
        AppLog.logInfo(TAG, decode("ecnn gpf gxgpv rtkxcvgEcnn<") + visible)
        if (visible) return
        handleLiveEnd(cmd)
    }

    override fun onPkStateChanged(pkInfoData: PkRoomState?) {
        // A null state counts as not PK live, so the dialog is closed whenever PK ends or the
        // state is cleared while it is showing.
        if (pkInfoData?.isPkLive != true && pkDialog?.isShowing == true) {
            pkDialog?.dismiss()
        }
    }

    fun handleLiveEnd(cmd: AnchorLiveEndCmd) {
        val callId = cmd.liveId
        AppLog.logInfo(TAG, StringTable.MediaHelper.decodeText("nkxg gpf htqo ugtxgt ") + callId + StringTable.MediaHelper.decodeText("\uff0cnkxgUvctvgf?") + c4.isHighLevelUser())
        // Only a command for the live currently in gameInfoData ends the call; a command for
        // another live id is dropped, for example one left over from an earlier live.
        if (callId == viewModel.gameInfoData.getValue()?.liveId) {
            AppLog.logInfo(TAG, StringTable.MediaHelper.decodeText("nkxg gpf htqo ugtxgt"))
            endCall(StringTable.MediaHelper.decodeText("gpfad{augtxgtaeof"))
        }
        // Cleared on both paths so neither replay handler processes the same command twice.
        pendingEndCmd = null
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: TaggedEntry) {
        when (event.index) {
            4111 -> {
                // Acts only when the last end reason is "end_by_server": it logs, shows a toast
                // and posts code 20 to codeData.
                if (endReason == "end_by_server") {
                    val log = StringTable.MediaHelper.decodeText("uvqrNkxgD{Ugtxgt?") + (endReason == "end_by_server") + StringTable.MediaHelper.decodeText(".wkf?") + AppConfig.UserSessionManager.getStoredId()
                    SessionTracker.living(StringTable.MediaHelper.decodeText("mkemaqwv"), StringTable.MediaHelper.decodeText("uweeguu"), log)
                    AppLog.logError(TAG, log)
                    ToastUtil.showShortToast(getString2(R.string.q5m))
                    viewModel.codeData.postValue(20)
                }
            }
            // 4133 is only logged as an error; no state changes.
            4133 -> AppLog.logError(TAG, decode("ejcv tqqo kpxcnkf"))
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: EventMessage) {
        when (event.code) {
            8200 -> {
                // Messages whose data is not an AnchorPunishCmd are ignored.
                val cmd = event.data as? AnchorPunishCmd ?: return
                // In PK rooms the punishment is forwarded as a PunishNoticeEvent instead of a
                // dialog.
                if (isPkRoom) {
                    Reporter.log(PunishNoticeEvent(cmd.msg, cmd.desc))
                } else {
                    AppLog.logInfo(TAG, StringTable.MediaHelper.decodeText("ujqyPqvkh{Fkcnqi"))
                    val msg = cmd.msg
                    val desc = cmd.desc
                    // When both msg and desc are empty, no dialog is built and nothing is logged.
                    if (!TextUtils.isEmpty(msg) || !TextUtils.isEmpty(desc)) {
                        SessionTracker.living(StringTable.MediaHelper.decodeText("rwujapqvkh{"), StringTable.MediaHelper.decodeText("uweeguu"), msg)
                        if (ActivityStateHelper.isInvalid(activity!!)) return
                        if (punishDialog != null) punishDialog?.dismiss()
                        punishDialog = Dialogs.createConfirmDialog(context!!, msg, desc, AnchorPunishAction(cmd, this))
                        // The dialog is still created, but it stays hidden only for
                        // "live_bad_network" when c4.isAnchorOrInterviewee() is true and flags is exactly 1.
                        if (cmd.violationType != "live_bad_network" || !c4.isAnchorOrInterviewee() || app.compat.AppHelper.flags != 1) {
                            punishDialog?.show()
                        }
                    }
                }
            }
            8211 -> {
                val cmd = event.data as? AnchorLiveEndCmd ?: return
                // While the network state is active the command is parked in pendingEndCmd;
                // otherwise it is handled at once.
                if (NetworkState.Holder.instance.isActive()) {
                    pendingEndCmd = cmd
                } else {
                    handleLiveEnd(cmd)
                }
            }
            8197 -> {
                // flagData is posted before endCall decides, so it is set even when endCall does
                // not report; the cast throws if the data is not a String.
                viewModel.flagData.postValue(true)
                endCall(event.data as String)
            }
        }
    }

    /**
     * Room info changes need no handling here.
     */
    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {}

    /**
     * Views are bound through onViewBound instead, so this stays empty.
     */
    override fun bindView(view: View) {}
}
