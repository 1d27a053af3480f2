/*
 * Drives two PK mask views, each tied to one anchor uid, and switches each between connecting,
 * living and leave states. bindView finds the views and sets the first states, and room-info
 * updates refresh names and avatars. Three main-thread EventBus subscribers then react to command
 * messages, network changes and tagged entries. Two flags record which side is held in the leave
 * state, and a delayed Runnable on the handler moves any side without its flag back to living.
 * Status commands for an anchor also send an analytics event.
 */
package app.priletec

import app.ui4.AppLog
import app.ui4.getString2
import app.live.model.PkRoomState
import app.live.model.PkMaskState
import app.browse.AnchorInfoViewModel
import app.live.feature.TaggedEntry
import analytics3.SessionTracker
import app.live3.CommandMessage
import app.call.model.AppMainEvent
import app.pk.PkAnchorStatusCmd
import app.liveroom.ui.LiveRoomBase
import strings.StringDecoder
import app.hooks.ActivityHooks
import usercard.UserCardService
import app.log.Untracked
import app.analytics.EventReporter2
import app.upload.ImageLoader
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import live.room.base.BaseRoomController
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.live.view.PKPlayMaskingLayerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.ThreadMode

/**
 * selfMaskView follows the uid in targetUidLiveData. guestMaskView follows the room's own anchor
 * uid (roomParams or anchorUidLive).
 */
@Untracked
class LiveRoomPkPresenter(rootView: View, lifecycleOwner: LifecycleOwner) : BaseRoomController(rootView, lifecycleOwner, false) {
    /**
     * True while guestMaskView is held in the leave state by a 4114 or active 4134 entry. The
     * timeout task and entry 4098 leave that mask alone while it is set, and entries 4112 and 4124
     * clear it.
     */
    private var guestConnected = false

    /**
     * Same rule for selfMaskView. It is written only by a 4134 entry whose uid matches
     * targetUidLiveData, so entry 4124 does not reset it.
     */
    private var anchorSelfConnected = false
    private lateinit var viewModel: AnchorInfoViewModel
    private lateinit var anchorAvatarView: ImageView
    private lateinit var anchorNameView: TextView
    private lateinit var guestAvatarView: ImageView
    private lateinit var guestNameView: TextView
    private lateinit var selfMaskView: PKPlayMaskingLayerView
    private lateinit var guestMaskView: PKPlayMaskingLayerView
    private lateinit var guestLayout: ConstraintLayout
    private lateinit var anchorLayout: ConstraintLayout

    /**
     * 连接对端直播延时检测
     */
    private val connectTimeoutTask = Runnable {
        AppLog.logInfo(
            StringDecoder.decode("TqqoRMXkfgqOcumkpiEqpvtqnngt"),
            StringDecoder.decode("fs/jkfg fgnc{?") + anchorSelfConnected + " kuCpejqtNgcxg?" + guestConnected
        )
        if (!guestConnected) {
            showGuestLiving()
        }
        if (!anchorSelfConnected) {
            showSelfLiving()
        }
    }

    override fun bindView(view: View) {
        // activity!! throws if no activity is attached. The view model is scoped to the activity,
        // so every caller using that activity gets the same instance.
        viewModel = ViewModelProvider(activity!!).get(AnchorInfoViewModel::class.java)
        guestMaskView = view.findViewById(R.id.ihb)
        selfMaskView = view.findViewById(R.id.jyb)

        anchorNameView = view.findViewById(R.id.ih3)
        guestNameView = view.findViewById(R.id.jy3)
        anchorAvatarView = view.findViewById(R.id.jbu)
        guestAvatarView = view.findViewById(R.id.jgm)
        anchorLayout = view.findViewById(R.id.ipc)
        guestLayout = view.findViewById(R.id.iin)

        AppLog.logInfo(StringDecoder.decode("TqqoRMXkfgqOcumkpiEqpvtqnngt"), StringDecoder.decode("rm kpkvXkgy"))
        // The guest mask starts as living and is switched to connecting just below only while
        // LiveRoomBase.autoRetried is false.
        showGuestLiving()

        if (!LiveRoomBase.autoRetried.get()) {
            AppLog.logInfo(StringDecoder.decode("TqqoRMXkfgqOcumkpiEqpvtqnngt"), StringDecoder.decode("rm cpejqt pqvIgvTgoqvgHktuvHtcog"))
            // The image argument is the avatar URL from getAnchorName, which is an empty string
            // when no room info is available.
            guestMaskView.updateState(PkMaskState.CONNECTING, getAnchorName(), null)
        }

        guestNameView.text = viewModel.liveUserName

        ImageLoader.load(context, guestAvatarView, viewModel.liveUserAvatar.value, placeholder = R.mipmap.nlp)

        // A null anywhere along this chain counts as not busy. The self mask therefore starts as
        // connecting unless pkTargetInfo explicitly reports busy.
        val isBusy = roomViewModel?.roomInfo?.value?.pkInfo?.pkTargetInfo?.isBusy == true
        if (isBusy) {
            val option = getString2(R.string.q1g)
            selfMaskView.updateState(PkMaskState.ANCHOR_LEAVE, viewModel.maskAvatarUrl, option)
        } else {
            selfMaskView.updateState(PkMaskState.CONNECTING, viewModel.maskAvatarUrl, null)
            AppLog.logDebug(StringDecoder.decode("TqqoRMXkfgqOcumkpiEqpvtqnngt"), StringDecoder.decode("fs/rm vctigv eqppgevkpi"))
        }

        anchorLayout.setOnClickListener(AnchorClickListener(anchorLayout, this))
        guestLayout.setOnClickListener(LiveClickListener(guestLayout, this))
    }

    /**
     * The activity hook runs even for a null uid, but the card opens only for a non-null one. If
     * no UserCardService is registered, this throws IllegalStateException, and a missing room view
     * model sends an empty report source.
     */
    fun openUserCard(uid: String?) {
        ActivityHooks.beforeUserCard(activity)
        if (uid != null) {
            val service = AppJoint.instance.service(UserCardService::class.java)
                ?: throw IllegalStateException("Need impl ${UserCardService::class.java.simpleName} interface")
            service.showUserCard(hostActivity(), uid, roomViewModel?.reportSource() ?: "")
        }
    }

    /**
     * 直播间数据变更 更新本地小窗口数据
     */
    override fun onRoomInfoChanged(info: LiveRoomInfo) {
        val anchor = info.anchorInfo
        val guest = info.pkInfo?.pkTargetInfo?.anchorInfo
        // A missing anchor blanks the name and passes a null URL to the loader.
        anchorNameView.text = anchor?.nickname ?: ""
        ImageLoader.load(context, anchorAvatarView, anchor?.avatarUrl, placeholder = R.mipmap.nlp)
        // A missing or blank guest nickname keeps the text set in bindView from
        // viewModel.liveUserName, and a null guest avatar leaves the current image.
        if (!guest?.nickname.isNullOrBlank()) {
            guestNameView.text = guest?.nickname ?: ""
        }
        guest?.avatarUrl?.let {
            ImageLoader.load(context, guestAvatarView, it, placeholder = R.mipmap.nlp)
        }

        // Busy status is read from the room's own anchorInfo, not the PK target. It only puts the
        // guest mask into leave; a non-busy update does not switch it back.
        val isBusy = info.anchorInfo?.isBusyStatus() == true
        if (isBusy) {
            showGuestLeaveMessage(getString2(R.string.q1g))
        }
    }

    override fun onViewBound() {}
    override fun onPaused() {
        // Drops any pending connect check so it cannot change the masks while paused.
        handler.removeCallbacks(connectTimeoutTask)
    }

    override fun onDetach() {
    }

    /**
     * Public, unlike showGuestLiving. Both pass null for the image and the message.
     */
    fun showSelfLiving() {
        selfMaskView.updateState(PkMaskState.LIVING, null, null)
        AppLog.logDebug(StringDecoder.decode("fs/rm"), StringDecoder.decode("jkfgVctigvRmCpejqtOcumkpi"))
    }

    private fun showGuestLiving() {
        guestMaskView.updateState(PkMaskState.LIVING, null, null)
    }

    private fun showGuestLeaveMessage(msg: String?) {
        AppLog.logInfo(StringDecoder.decode("TqqoRMXkfgqOcumkpiEqpvtqnngt"), StringDecoder.decode("ujqyCpejqtNgcxgWK"))
        // Uses the room anchor's avatar URL as the mask image, the same one used for the
        // connecting state.
        guestMaskView.updateState(PkMaskState.ANCHOR_LEAVE, getAnchorName(), msg)
    }

    /**
     * 获取本方直播间主播头像
     * roomParams可能为null
     */
    private fun getAnchorName(): String {
        // Prefers roomParams and falls back to the live room info from the view model. Empty when
        // both are null.
        val avatarUrl = roomParams?.anchorInfo?.avatarUrl
            ?: roomViewModel?.roomInfo?.value?.anchorInfo?.avatarUrl ?: ""
        return avatarUrl
    }

    /**
     * Runs on the main thread, so the mask updates and handler posts below happen there.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(imCommand: CommandMessage) {
        val type = imCommand.data
        when (imCommand.type) {
            69641 -> {
                AppLog.logInfo(StringDecoder.decode("TqqoRMXkfgqOcumkpiEqpvtqnngt"), StringDecoder.decode("fs/GXGPVaNKPMGFaUVCTVaOGFKCaTGNC["))
                showGuestLiving()
                // Before the first onPkStateChanged call the check waits 5000 ms, afterwards 2500
                // ms. Removing any pending copy first makes a repeated command restart the wait
                // instead of queuing a second run.
                val delayedTime = if (useLongDelay) 5000L else 2500L

                handler.removeCallbacks(connectTimeoutTask)
                handler.postDelayed(connectTimeoutTask, delayedTime)
            }

            8204,
            8206 -> {
                // For these types the data payload is read as an Int uid. It is compared with
                // targetUidLiveData parsed to Int (null when not numeric) for the self mask,
                // otherwise with the room anchor uid for the guest mask. A uid matching neither
                // changes nothing.
                val liveUid = type as Int
                if (liveUid == roomViewModel?.targetUidLiveData?.value?.toIntOrNull()) {
                    showSelfLiving()
                    AppLog.logInfo(StringDecoder.decode("TqqoRMXkfgqOcumkpiEqpvtqnngt"), StringDecoder.decode("fs/GXGPVaNKPMGFaHKTUVaXKFGQ vctigv"))
                } else if (liveUid == roomParams?.getAnchorUidAsInt()) {
                    showGuestLiving()
                    AppLog.logInfo(StringDecoder.decode("TqqoRMXkfgqOcumkpiEqpvtqnngt"), StringDecoder.decode("fs/GXGPVaNKPMGFaHKTUVaXKFGQ cpejqt"))
                }
            }

            // Only the target uid is checked here, so this type never touches the guest mask.
            8203 ->
                if (type as Int == roomViewModel?.targetUidLiveData?.value?.toIntOrNull()) {
                    val message = getString2(R.string.q1g)
                    selfMaskView.updateState(PkMaskState.ANCHOR_LEAVE, viewModel.maskAvatarUrl, message)
                    AppLog.logInfo(StringDecoder.decode("TqqoRMXkfgqOcumkpiEqpvtqnngt"), StringDecoder.decode("fs/GXGPVaNKPMGFaCPEJQTaQHHNKPG vctigv"))
                }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: AppMainEvent) {
        when (event.type) {
            16385 -> {

                // Network changes are ignored unless pkLive is set.
                if (!pkLive) {
                    return
                }
                val isConnected = event.data as Boolean
                AppLog.logInfo(StringDecoder.decode("TqqoRMXkfgqOcumkpiEqpvtqnngt"), "fs/GXGPVaPGVYQTMaEJCPIGF ${isConnected}")

                if (isConnected) {
                    handler.removeCallbacks(connectTimeoutTask)
                    // Zero delay still queues the task, so it runs after this subscriber returns
                    // and restores only the sides not flagged as leaving.
                    handler.postDelayed(connectTimeoutTask, 0)
                } else {
                    // When disconnected, the guest mask shows the leave message only if
                    // isCurrentRoom is false, while the self mask always does. Neither flag is
                    // changed.
                    if (!isCurrentRoom) {
                        showGuestLeaveMessage(getString2(R.string.q1a))
                    }
                    val message = getString2(R.string.q1a)
                    val name = viewModel.maskAvatarUrl
                    selfMaskView.updateState(PkMaskState.ANCHOR_LEAVE, name, message)
                }
            }
        }
    }

    /**
     * Entries are dispatched on index. The buffer holds a Boolean for 4114 and a PkAnchorStatusCmd
     * for 4134.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(command: TaggedEntry) {
        when (command.index) {
            // Applies the same flag checks as connectTimeoutTask, but immediately and without
            // cancelling a pending run.
            4098 -> {
                if (!guestConnected) {
                    showGuestLiving()
                }
                if (!anchorSelfConnected) {
                    showSelfLiving()
                }
                AppLog.logInfo(StringDecoder.decode("TqqoRMXkfgqOcumkpiEqpvtqnngt"), StringDecoder.decode("GXGPVaTGaGPVGTaTQQO kuCpejqtNgcxg?") + guestConnected)
            }
            4100 -> {
                showGuestLeaveMessage(getString2(R.string.q1a))
            }
            4112 -> {
                // Clearing the flag lets a later timeout or 4098 entry restore the guest mask.
                guestConnected = false
                showGuestLiving()
                AppLog.logInfo(StringDecoder.decode("TqqoRMXkfgqOcumkpiEqpvtqnngt"), StringDecoder.decode("GXGPVaCPEJQTaLQKPaEJCVaTQQO"))
            }
            4114 -> {
                // true shows the busy text on the guest mask and blocks later restores; false
                // restores living.
                guestConnected = command.buffer as Boolean
                if (guestConnected) {
                    showGuestLeaveMessage(getString2(R.string.q1g))
                } else {
                    showGuestLiving()
                }
                AppLog.logInfo(StringDecoder.decode("TqqoRMXkfgqOcumkpiEqpvtqnngt"), StringDecoder.decode("GXGPVaUJQYaCPEJQTaNGCXG ") + guestConnected)
            }
            4124 -> {
                // Only the guest flag is cleared, yet both masks are reset to living.
                guestConnected = false
                AppLog.logInfo(StringDecoder.decode("TqqoRMXkfgqOcumkpiEqpvtqnngt"), StringDecoder.decode("GXGPVaECNNaJCPIWRaENKEMGF"))
                showGuestLiving()
                showSelfLiving()
            }
            4134 -> {
                AppLog.logInfo(StringDecoder.decode("TqqoRMXkfgqOcumkpiEqpvtqnngt"), StringDecoder.decode("GXGPVaRMaTQQOaCPEJQTaUVCVWUaEJCPIG"))
                // A buffer of any other type is skipped through the safe cast, with only the first
                // log written.
                val cmd = command.buffer as? PkAnchorStatusCmd
                if (cmd != null) {
                    AppLog.logInfo(
                        StringDecoder.decode("TqqoRMXkfgqOcumkpiEqpvtqnngt"),
                        StringDecoder.decode("jcpfngCpejqtUvcvwu cpejqtWkf?") + cmd.anchorUid + StringDecoder.decode(" vctigvCpejqtWkf?") + roomViewModel?.targetUidLiveData?.value + StringDecoder.decode(" uvcvwu?") + cmd.status
                    )
                    // The uid is compared with targetUidLiveData first, then with anchorUidLive.
                    // An active status puts the matching mask into leave with the busy text and
                    // sets its flag; an inactive one restores living and clears the flag. The
                    // report is sent even when neither uid matches.
                    if (cmd.anchorUid == roomViewModel?.targetUidLiveData?.value) {
                        this@LiveRoomPkPresenter.anchorSelfConnected = cmd.isStatusActive()
                        if (cmd.isStatusActive()) {
                            val message = getString2(R.string.q1g)
                            selfMaskView.updateState(PkMaskState.ANCHOR_LEAVE, viewModel.maskAvatarUrl, message)
                        } else {
                            showSelfLiving()
                        }
                    } else if (cmd.anchorUid == roomViewModel?.anchorUidLive?.value) {
                        guestConnected = cmd.isStatusActive()
                        if (cmd.isStatusActive()) {
                            guestMaskView.updateState(PkMaskState.ANCHOR_LEAVE, getAnchorName(), getString2(R.string.q1g))
                        } else {
                            showGuestLiving()
                        }
                    }
                    reportAnchorStatus(cmd)
                }
            }
        }
    }

    private fun reportAnchorStatus(cmd: PkAnchorStatusCmd){

        // 1 when isCurrentRoom is true, else 0. The member count defaults to 0 when unavailable.
        val isFullScreen = if (isCurrentRoom) 1 else 0
        val total = roomViewModel?.memberCount?.value ?: 0
        val statusString = cmd.status.toString()
        val toUid = cmd.anchorUid


        val properties = EventReporter2(StringDecoder.decode("rmankxgangcxg")).apply {
            putParam(StringDecoder.decode("tqng"), isFullScreen.toString())
            putParam("uvcig", total.toString())
            putParam(StringDecoder.decode("uvcvwu"), statusString)
            putParam(StringDecoder.decode("vctigvacpejqtawkf"), toUid)
            putParam(StringDecoder.decode("cpejqtawkf"), SessionTracker.userId)
            putParam(StringDecoder.decode("tqqoakf"), SessionTracker.appId)
            putParam(StringDecoder.decode("nkxgakf"), SessionTracker.deviceId)
        }
        properties.sendDefault()

    }

    /**
     * Any state change, including null, switches later connect checks to the 2500 ms delay. The
     * flag is in the companion object, so this affects every presenter instance, and nothing here
     * sets it back to true.
     */
    override fun onPkStateChanged(state: PkRoomState?) {
        useLongDelay = false
    }

    companion object {
        // 首次PK状态变化前使用较长的连接检测延时
        var useLongDelay     = true
    }
}
