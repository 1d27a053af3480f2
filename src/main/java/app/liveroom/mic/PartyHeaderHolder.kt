/*
 * Runs the header of a live room, showing a badge with the number of mic applicants and handling
 * invitations to take the mic. Counts and icon visibility come from room info, an observed
 * game-info LiveData and event-bus events, and all of them are shown through refreshCount and
 * setManagerVisible. An invite that arrives while the holder is not resumed is kept in
 * pendingInvite and shown again in onResumed. Accepting an invite either submits at once or first
 * requests a runtime permission with code 5006; the 4137 event that carries that code then calls
 * submitJoinRequest, which reads the same pendingInvite.
 */
package app.liveroom.mic

import analytics3.SessionTracker
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.analytics.EventReporter2
import app.chat.MessageHelper
import app.core.toFlowWrapper
import app.dialog.callback.ViewUtils
import app.dialog.callback.showDialog
import kotlinx.coroutines.CoroutineStart
import app.live.feature.TaggedEntry
import app.live.feature.TaggedValue
import app.live.model.LiveApplicants
import app.live.model.LiveInviteInfo
import app.live.model.LiveMessageBody
import app.live.room4.LiveApi
import app.liveroom.sync.SwitchViewModel
import app.log.Untracked
import app.net3.ServiceFactory
import app.room.ui2.MicTabsDialog
import app.telemetry3.ActivityStateHelper
import app.telemetry3.UiUtils
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.ui4.getFormattedString
import app.ui4.getString2
import app.ui4.setSafeClickListener
import app.ui8.DismissListener
import app.crypto.decode
import app.crypto.getViewModelScope
import app.viewmodel.EmptyViewModel
import app.viewmodel.MicErrorLogger
import com.meldedor.videocall.R
import com.meldedor.videocall.live.data.TakeMic
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import androidx.core.app.ActivityCompat as PermissionRequester
import androidx.core.content.ContextCompat as PermissionChecker
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.internal.c4
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode
import unnamed.ImageCaptureHelper

/**
 * Controller for the room header; its views are looked up in bindView, so the view fields stay
 * null until that runs.
 */
@Untracked
@Suppress("unused")
class PartyHeaderHolder(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    private var iconView: ImageView? = null
    private var countView: TextView? = null
    /**
     * Activity-scoped ViewModel set in bindView; submitJoinRequest uses its scope, so bindView
     * must run before any join request.
     */
    lateinit var viewModel: EmptyViewModel

    /**
     * Set by the 4167 event and reset in onRoomInfoChanged; while true, incoming invites are
     * dropped.
     */
    var roomClosed: Boolean = false

    /**
     * Applicant count behind the badge: zero or less hides it, and above 99 it shows a fixed text
     * instead of the number.
     */
    var onlineCount: Int = 0

    /**
     * Invite waiting for the holder to resume or for the permission result; it is cleared on a
     * successful join, on an error other than "400" and on a room change.
     */
    private var pendingInvite: LiveInviteInfo? = null

    /**
     * Holds every confirm dialog created by showInvite so that dismissDialogs can close them
     * together on success, on error or on detach.
     */
    val dialogs: ArrayList<Dialog> = ArrayList()

    override fun bindView(view: View) {
        // Taken from the activity's ViewModelProvider, so other components of the same activity
        // get the same instance.
        viewModel = ViewModelProvider(activity!!).get(EmptyViewModel::class.java)

        iconView = view.findViewById(R.id.j_b)
        countView = view.findViewById(R.id.ihx)

        iconView?.let {
            // The first visibility follows the admin flag only; onRoomInfoChanged and the events
            // can change it later.
            UiUtils.setVisibleOrGone(it, roomViewModel!!.isAdmin)
        }

        countView?.setSafeClickListener {
            openGameFragment(this)
        }

        iconView?.setSafeClickListener {
            openGameFragment(this)
        }
    }

    override fun observeLiveData() {
        super.observeLiveData()
        if (isOwnerRoom) {
            val viewModel = ViewModelProvider(activity!!).get(SwitchViewModel::class.java)
            // Only the owner's room observes game info, which keeps the badge in step with the
            // applicant count pushed there.
            viewModel.gameInfoData?.observe(owner) { gameInfo ->
                onlineCount = gameInfo.micApplicantCount
                refreshCount()
            }
        }
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {
        // Reset for each new room so that an invite or closed state from the previous room does
        // not carry over.
        pendingInvite = null
        roomClosed = false

        val profileInfo = roomInfo.profileInfo
        val wayLabel = profileInfo?.takeMicWayLabel() ?: ""
        // Falls back to an empty label when the room has no profile info.
        SessionTracker.channelType = wayLabel

        // Only owners and managers get the icon and the count here; other viewers keep whatever
        // the events set.
        if (isOwnerRoom || roomInfo.isManagerRole) {
            iconView?.let {
                val profileInfo = roomInfo.profileInfo
                UiUtils.setVisibleOrGone(it, profileInfo != null && profileInfo.isSecondTakeMicWay)
            }
            onlineCount = roomInfo.micApplicantCount
            refreshCount()
        }
    }

    override fun onPaused() {
        // No-op
    }

    override fun onResumed() {
        // showInvite checks this flag to decide whether to show a dialog or park the invite.
        resumed = true
        val pending = pendingInvite
        val roomId = roomViewModel!!.getRoomId()
        // An invite for a different room is neither shown nor cleared here.
        if (pending != null && pending.liveId == roomId) {
            AppLog.logDebug(
                decode("TqqoCrrn{OkeEqpvtqnngt"),
                decode("qpTguwog ujqyEqphktoVcmgOkeFkcnqi ") + pending.inviteId + "-" + pending.nickname
            )
            // Cleared before showing so a later resume does not show it twice; the dialog callback
            // stores it again if the user goes on.
            pendingInvite = null
            showInvite(pending)
        }
    }

    override fun onDetach() {
        dismissDialogs()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: TaggedEntry) {
        val data = event.buffer
        when (event.index) {
            // Room closed: setting the count to zero makes refreshCount hide the badge, and the
            // icon is hidden too.
            4167 -> {
                roomClosed = true
                onlineCount = 0
                refreshCount()
                setManagerVisible(false)
            }

            // Role update for viewers who are not the owner; the icon shows only when the key is
            // "manager" and the profile uses the second take-mic way.
            4168 -> {
                if (!isOwnerRoom) {
                    val key = data as? String
                    val visible = if (key == "manager") {
                        val roomInfo = roomViewModel!!.roomInfo.value
                        roomInfo?.profileInfo?.isSecondTakeMicWay == true
                    } else {
                        false
                    }
                    setManagerVisible(visible)
                    if (key == "manager") {
                        SessionTracker.trackingId = decodeShifted("cfokp")
                    } else {
                        SessionTracker.trackingId = decodeShifted("cwfkgpeg")
                    }
                }
            }

            // Permission result forwarded as an event; only the code 5006 used in showInvite leads
            // to a join, and submitJoinRequest does nothing if no invite is pending.
            4137 -> {
                val requestCode = data as? Int
                AppLog.logInfo(
                    decode("TqqoCrrn{OkeEqpvtqnngt"),
                    decode("qpTgswguvRgtokuukqpuTguwnv GXGPVaNKXGaTQQOaRGTOKUUKQPUaTGUWNV tgswguvEqfg?") + requestCode
                )
                if (requestCode != null && requestCode == 5006) {
                    submitJoinRequest()
                }
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomMicEvent(event: TaggedValue) {
        val data = event.buffer
        when (event.index) {
            // Invite for this user; it is ignored when it belongs to another room or the room is
            // closed.
            86017 -> {
                val invite = data as? LiveInviteInfo ?: return
                if (invite.liveId != roomViewModel!!.getRoomId()) {
                    return
                }
                if (roomClosed) {
                    return
                }
                showInvite(invite)
            }

            86018 -> {
                val applicants = data as? LiveApplicants ?: return
                if (applicants.liveId != roomViewModel!!.getRoomId()) {
                    return
                }
                // The count is also written into the cached room info so that a later read of
                // micApplicantCount matches the badge.
                onlineCount = applicants.applicantCount
                roomViewModel!!.roomInfo.value?.let { roomInfo ->
                    roomInfo.micApplicantCount = onlineCount
                }
                refreshCount()
            }

            86019 -> {
                // Server message for this room; it is shown as a toast only when it has text.
                val message = data as? LiveMessageBody ?: return
                if (message.getLiveId() != roomViewModel!!.getRoomId()) {
                    return
                }
                message.getMsg()?.let { text ->
                    ToastUtil.showShortToast(text)
                }
            }

            // Take-mic mode change: the cached profile is updated in place and, for owners and
            // managers, isApply decides icon visibility.
            86021 -> {
                val update = data as? TakeMic ?: return
                val takeMicWay = update.takeMicWay
                val profileInfo = roomViewModel!!.roomInfo.value?.profileInfo
                profileInfo?.takeMicWay = takeMicWay
                val key = update.wayKey
                SessionTracker.channelType = key
                if (isOwnerRoom || roomViewModel!!.isManager) {
                    setManagerVisible(update.isApply)
                }
            }
        }
    }

    /**
     * Showing the icon also calls refreshCount, so the count returns only when it is above zero;
     * hiding removes both views.
     */
    private fun setManagerVisible(visible: Boolean) {
        if (visible) {
            ViewUtils.show(iconView)
            refreshCount()
        } else {
            ViewUtils.hide(countView)
            ViewUtils.hide(iconView)
        }
    }

    /**
     * For example, 0 hides the badge, 42 shows "42" and 150 shows the fixed over-99 text.
     */
    private fun refreshCount() {
        if (onlineCount <= 0) {
            ViewUtils.hide(countView)
            ViewUtils.hide(countView)
            return
        }
        countView?.text = if (onlineCount > 99) {
            decodeShifted(";;-")
        } else {
            onlineCount.toString()
        }
        ViewUtils.show(countView)
    }

    /**
     * When not resumed the invite is parked for onResumed; otherwise a confirm dialog is built and
     * a show event is reported.
     */
    private fun showInvite(invite: LiveInviteInfo) {
        if (!resumed) {
            AppLog.logDebug(
                decode("TqqoCrrn{OkeEqpvtqnngt"),
                decode("ujqyEqphktoVcmgOkeFkcnqi pqv hqtgitqwpf kvgo?") + invite
            )
            pendingInvite = invite
            return
        }

        val dialog = c4.showConfirmDialog(
            activity,
            getFormattedString(R.string.h7d, invite.nickname.orEmpty()),
            null,
            R.string.hqx,
            R.string.ouk,
            R.drawable.eij,
            false,
            false,
            {
                val eventReporter = EventReporter2(decode("wugtaKpxkvgfavcmgaokearcig"))
                MessageHelper.putThreeEncodedPairs(
                    "gxgpvacevkqp",
                    eventReporter,
                    decodeShifted("kipqtg"), "tqng", roleName, "tqqoavjgog", getGameId()
                )
                eventReporter.sendDefault()
            },
            { dialogInterface ->
                pendingInvite = invite
                val permission = PermissionChecker.checkSelfPermission(
                    activity!!,
                    decode("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ")
                )
                // Without the permission a toast is shown and the request goes out with code 5006,
                // and the join then waits for the 4137 event.
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.showShortToast(getString2(R.string.q0t))
                    PermissionRequester.requestPermissions(
                        activity!!,
                        arrayOf(decode("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ")),
                        5006
                    )
                } else {
                    AppLog.logDebug(
                        decode("TqqoCrrn{OkeEqpvtqnngt"),
                        decode("jcpfngOkeUvcvwuGorv{ wugt vcmg oke")
                    )
                    submitJoinRequest()
                }

                val eventReporter = EventReporter2(decode("wugtaKpxkvgfavcmgaokearcig"))
                MessageHelper.putThreeEncodedPairs(
                    "gxgpvacevkqp",
                    eventReporter,
                    decode("citgg"), "tqng", roleName, "tqqoavjgog", getGameId()
                )
                eventReporter.sendDefault()
            }
        )
        // The dialog is tracked in dialogs so a join result or detach can close it.
        dialog?.setOnDismissListener(DismissListener(this, 5))
        if (dialog != null) {
            dialogs.add(dialog)
        }
        val eventReporter = EventReporter2(decode("wugtaKpxkvgfavcmgaokearcig"))
        MessageHelper.putThreeEncodedPairs(
            "gxgpvacevkqp",
            eventReporter,
            decodeShifted("ujqy"), "tqng", roleName, "tqqoavjgog", getGameId()
        )
        eventReporter.sendDefault()
    }

    /**
     * Sends the accept call for pendingInvite with null ids sent as empty strings, and returns at
     * once when nothing is pending.
     */
    private fun submitJoinRequest() {
        val invite = pendingInvite ?: return
        val service = ServiceFactory.createService(LiveApi::class.java, true, true)
        val flow = service.acceptMicInvite(
            invite.liveId.orEmpty(),
            invite.userId.orEmpty(),
            invite.inviteId.orEmpty()
        ).toFlowWrapper()
        // This error logger is registered without a lifecycle owner, apart from the activity-bound
        // observers below.
        flow.eventObserver.observe(null, MicErrorLogger)
        val scope = viewModel.getViewModelScope()
        // The request runs in the ViewModel's scope.
        flow.observeWithoutOwner(scope, CoroutineStart.DEFAULT)

        // On success the invite is cleared, a toast is shown, the channel type is updated and all
        // dialogs are closed.
        flow.dataObserver.observe(activity) {
            pendingInvite = null
            ToastUtil.showShortToastResource(R.string.h2j)
            SessionTracker.channelType = decodeShifted("Kpxkvgf")
            dismissDialogs()
        }

        flow.eventObserver.observe(activity) {
            // An error with code "400" keeps the invite and its dialog open; any other code clears
            // and closes them.
            if (it.code != "400") {
                pendingInvite = null
                dismissDialogs()
            }
        }

        flow.showDialog(activity!!)
    }

    /**
     * Only dialogs still showing are dismissed; the list itself is kept.
     */
    private fun dismissDialogs() {
        for (dialog in dialogs) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    private fun getGameId(): String {
        val gameId = roomViewModel!!.roomInfo.value?.gameInfo?.gameId
        // A null or blank game id falls back to a fixed text.
        return if (gameId.isNullOrBlank()) {
            decodeShifted("ejcv")
        } else {
            gameId
        }
    }

    // Shifts each printable ASCII character back within the 33..126 range
    private fun decodeShifted(encoded: String): String {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Characters outside 33..127 are copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                // A negative result is wrapped by adding 94 so that the final code stays at or
                // above 33.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    /**
     * Opens the mic tabs fragment under a fixed tag, showing an existing instance instead of
     * adding a second one, and does nothing once the activity is destroyed.
     */
    private fun openGameFragment(holder: PartyHeaderHolder) {
        val tag = decode("TqqoCrrn{OkeFkcnqi")
        val activity = holder.activity
        val roomId = holder.roomViewModel!!.getRoomId()
        // Passed as a flag, for example a count of 3 gives 1 and a count of 0 gives 0.
        val hasOnline = if (holder.onlineCount > 0) 1 else 0
        val roomName = holder.roomViewModel!!.getLabelText()
        val gameId = holder.getGameId()

        if (!ActivityStateHelper.isDestroyed(activity)) {
            val manager = activity!!.supportFragmentManager
            val transaction = manager.beginTransaction()
            val existing = manager.findFragmentByTag(tag)
            if (existing != null) {
                transaction.show(existing)
            } else {
                val fragment = MicTabsDialog()
                val bundle = Bundle()
                bundle.putString(decode("mg{ankxgakf"), roomId)
                bundle.putInt(decode("mg{arqukvkqp"), hasOnline)
                bundle.putString(decode("v{rgatqqoatqng"), roomName)
                bundle.putString(decode("v{rgatqqoavjgog"), gameId)
                fragment.arguments = bundle
                transaction.add(fragment, tag)
            }
            transaction.commit()
        }
    }


}
