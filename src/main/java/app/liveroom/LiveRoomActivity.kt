/*
 * Hosts a live room screen on top of BaseRoomActivity. It builds the room presenters once the
 * layout is ready and handles EventBus events on the main thread. Every exit goes through
 * closeRoom and then confirmLeaveRoom, and the leaving flag blocks any exit request that comes
 * after finish. pendingError holds an error message that is acted on only later, when a call ends
 * or a Flag event reports no online state. onNewIntent reloads the room in place when the anchor
 * or live id changes.
 */
package app.liveroom

import activity.MiscUtils
import activity.StringHelper
import app.analytics.EventReporter2
import analytics3.SessionTracker
import analytics3.ListenerRegistry
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.call.model.CallEndEvent
import app.call.model.PaySuccessEvent
import app.call.model.RoomUserTaskEvent
import app.dialog3.Dialogs
import app.liveroom2.GiftPanelPresenter
import app.liveroom2.RoomStatusPanel
import app.live.feature.TaggedEntry
import app.live.mic.LiveRoomLauncher
import app.live.model.GameLaunch
import app.live.model.NamedValue
import app.live.room5.AudioFileProvider
import app.live.ui.LiveRoomController
import app.live.ui2.ScreenCaptureController
import app.liveroom.ui.ActivityModeUtils
import app.liveroom.ui.LiveRoomPresenter
import app.liveroom.ui.LiveRoomPresenter2
import app.liveroom.ui.PipLiveRoomController
import app.liveroom.ui.ScrollableBlurCard
import app.log.Reporter
import app.log.Untracked
import app.model2.Flag
import app.monitor.NetworkState
import app.privateroom.BaseRoomActivity
import app.privateroom.SessionHolder
import app.ui4.AppLog
import app.ui4.ToastUtil as ToastUtils
import app.ui4.getString2
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.internal.c4
import org.greenrobot.eventbus.ThreadMode

@Untracked
class LiveRoomActivity : BaseRoomActivity() {
    /**
     * Set only by confirmLeaveRoom; once true, closeRoom returns at once.
     */
    var leaving = false
    /**
     * The leave-confirm dialog now showing. It is dismissed before a new one replaces it, so two
     * never stack.
     */
    var closeCodeVirtual: Dialog? = null

    /**
     * Deferred error from event 4156, stored when the network is active. Only the String message
     * is read. callEvent and onPrivateCallingEvent consume it and reset it to null.
     */
    var pendingError: Pair<Boolean, String>? = null

    /**
     * Created in onLayoutReady only when c4.isAnchorOrInterviewee() is true; otherwise it stays
     * null and onActivityResult skips it.
     */
    var captureController: ScreenCaptureController? = null

    /**
     * Kept so that onLayoutReady builds and attaches it only once.
     */
    var streamController: LiveRoomPresenter2? = null
    var roomOverlayController: RoomStatusPanel? = null

    /** The container the PK video renders into; the room fragment sets it before building PkVideoFragment. */
    lateinit var containerView: ViewGroup
    override fun getLayoutRes(): Int = R.layout.db7
    /**
     * When a call ends and an error was deferred by event 4156, this shows it, leaves without
     * confirmation and clears it. With nothing pending, the event is ignored.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun callEvent(event: CallEndEvent) {
        pendingError?.let {
            ToastUtils.showShortToast(it.second)
            closeRoom(false)
            pendingError = null
        }
    }

    /**
     * Besides the base cleanup, this turns off the exit animation and empties the two
     * AudioFileProvider collections. Those are held on AudioFileProvider itself, not on this
     * activity.
     */
    override fun releaseActivity() {
        super.releaseActivity()
        AppLog.logDebug("dq-Gag3KheZaMmcmV2r", "release")
        this.overridePendingTransition(0, 0)
        AudioFileProvider.pendingFiles.clear()
        AudioFileProvider.fileCache.clear()
    }

    override fun initViews() {
        // The source falls back to an empty string when the room params have no from value.
        SessionTracker.source = getRoomParams().from ?: ""
        // initViews throws if AppJoint has no LiveRoomController implementation or if showPanel
        // yields null.
        AppJoint.getImpl(LiveRoomController::class.java)?.showPanel(this) ?: throw IllegalStateException(StringHelper.appendClassName(LiveRoomController::class.java, StringBuilder("Need impl "), " interface"))
    }

    override fun onSetupListeners() {
        super.onSetupListeners()
        // The first roomInfo update with isRoomTypeZero creates the RoomStatusPanel. Later updates
        // and other room types leave it as it is.
        getViewModel().roomInfo.observe(this) { value ->
            if (value.isRoomTypeZero) {
                if (roomOverlayController == null) {
                    roomOverlayController = RoomStatusPanel(rootView, this)
                }
            }
        }
    }

    override fun onPostSetup() {
        super.onPostSetup()
        // Clears any leftover small-window request when the room is entered.
        PipLiveRoomController.pipRequested = false
        // Time since LiveRoomLauncher.lastCallTime, reported as enter_duration; for example, 1200
        // if the launch was recorded 1.2 s earlier.
        val enterDuration = System.currentTimeMillis() - LiveRoomLauncher.lastCallTime
        AppLog.logInfo("dq-time", "enterRoom=$enterDuration")
        EventReporter2("action_pip").apply {
            putParam("sub_action", "live_room")
            putParam("permission", ActivityModeUtils.hasPipPermission(this@LiveRoomActivity).toString())
            // enable is reported as false when no small-window config is loaded.
            putParam("enable", (SessionHolder.smallWindowConfig?.smallWindowSwitch ?: false).toString())
            putParam("enter_duration", enterDuration.toString())
            putParam("from", getRoomParams().from.toString())
            sendDefault()
        }
    }
    /**
     * The only path in this activity that calls finish. The LiveRoomPresenter2 registered in
     * ListenerRegistry, if any, clears its views first.
     */
    fun confirmLeaveRoom() {
        AppLog.logDebug("dq-Gag3KheZaMmcmV2r", "confirmLeaveRoom")
        // Set before finish so that closeRoom ignores any later calls.
        this.leaving = true
        (ListenerRegistry.findListener(LiveRoomPresenter2::class.java) as LiveRoomPresenter2?)?.roomView?.clearViews(true)
        finish()
    }
    /**
     * Only streamController is guarded against a second call. The other presenters are constructed
     * against rootView each time this runs.
     */
    override fun onLayoutReady() {
        val roomType = getRoomParams().roomType
        if (streamController == null) {
            streamController = LiveRoomPresenter2(rootView, this).also { it.attach() }
            AppLog.logInfo("dq-Gag3KheZaMmcmV2r", "initLiveStreamingController roomType=$roomType,$streamController")
        }
        LiveRoomPresenter(rootView, this).attach()
        pendingDialog = GiftPanelPresenter(rootView, this)
        ScrollableBlurCard(rootView, this)
        if (c4.isAnchorOrInterviewee()) {
            captureController = ScreenCaptureController(rootView, this)
            AppLog.logDebug("dq-Gag3KheZaMmcmV2r", "mMediaProjectionController init")
        }
    }

    override fun closeRoom(confirm: Boolean, allowPip: Boolean) {
        // Once leaving is set, later requests are ignored, so events that arrive during finish
        // cannot open a dialog or finish a second time.
        if (leaving) {
            AppLog.logDebug("dq-Gag3KheZaMmcmV2r", "has been finish")
            return
        }
        // When confirm is false the room is left at once. When it is true, with the feature enabled and
        // allowPip set, room type 2 starts the small window and leaves; other types only report 4146.
        // Otherwise a confirm dialog asks first.
        if (confirm) {
            if (ActivityModeUtils.isFeatureEnabled(this, getRoomParams().roomType) && allowPip) {
                AppLog.logDebug("dq-Gag3KheZaMmcmV2r", "closeRoom pipEnable ${getRoomParams().roomType}")
                if (getRoomParams().roomType == 2) {
                    PipLiveRoomController.RoomEntryHelper.start2()
                    confirmLeaveRoom()
                } else {
                    Reporter.logEvent(TaggedEntry(4146, true))
                }
            } else
            {
                // Dismisses any earlier dialog so that only the latest one is kept. The dialog's
                // confirm action calls confirmLeaveRoom, and its cancel action does nothing.
                closeCodeVirtual?.dismiss()
                closeCodeVirtual = Dialogs.createCancelConfirmDialog(this, getString2(R.string.oyx), { confirmLeaveRoom() }, {})
                AudioFileProvider.insertIntoOrAttachToLinkedList(closeCodeVirtual, null)
            }
        } else {
            confirmLeaveRoom()
        }
    }
    /**
     * Results for request codes 152 and 153 go to the fragment tagged half_payment, if it exists.
     * Every result also reaches captureController when it is set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLog.logDebug("xhs-log", "live act $requestCode 153 152")
        if (requestCode in intArrayOf(152, 153)) {
            val tag = "half_payment"
            val futureInstance = supportFragmentManager.findFragmentByTag(tag)
            AppLog.logDebug("xhs-log", "fragment=$futureInstance")
            futureInstance?.onActivityResult(requestCode, resultCode, data)
        }
        captureController?.handleActivityResult(requestCode, resultCode, data)
    }
    /* 同意是否退出房间 */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomUserTaskEvent(event: RoomUserTaskEvent) {
        AppLog.logDebug("dq-Gag3KheZaMmcmV2r", "RoomUserTaskEvent")
        // Uses the same room-type split as the confirm branch of closeRoom, but without the
        // feature or allowPip check: type 2 starts the small window and leaves, and other types
        // report 4146 through MiscUtils.
        if (getRoomParams().roomType == 2) {
            PipLiveRoomController.RoomEntryHelper.start2()
            confirmLeaveRoom()
        } else {
            MiscUtils.reportIntEvent(4146)
        }
    }



    /**
     * On a successful payment, this closes the switch config part, sets the enabled state to false
     * and reports 4166; a failed payment changes nothing. closePart is skipped when roomInfo or
     * its switchConfig is null.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun paySuccessEvent(event: PaySuccessEvent) {
        val isSuccess = event.isSuccess
        if (isSuccess) {
            getViewModel().switchController.let {
                it.roomInfo.value?.switchConfig?.closePart()
                it.isEnabledState.value = false
                MiscUtils.reportIntEvent(4166)
            }
        }
    }

    /**
     * Only reports 4117 and does not call super, so the default back handling never runs from
     * here.
     */
    override fun onBackPressed() {
        MiscUtils.reportIntEvent(4117)
    }

    /**
     * Reports 4145 when the user sends the activity to the background on purpose, for example by
     * pressing home.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        MiscUtils.reportIntEvent(4145)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only ORIENTATION_LANDSCAPE sets true; portrait and undefined orientations set false.
        getViewModel().orientationState.setLandscape(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.logDebug("dq-Gag3KheZaMmcmV2r", "onDestroy")
    }

    /**
     * The old values must be read before readRoomParams replaces the params. For example, anchor a
     * to b with the same live id reloads; anchor a to empty with the same live id does not; any
     * live id change reloads whatever the anchor.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val oldAnchorUid = getRoomParams().anchorUid
        val oldRoomType = getRoomParams().roomType
        val oldLiveId = getRoomParams().liveId
        readRoomParams(intent)
        val newAnchorUid = getRoomParams().anchorUid
        val newRoomType = getRoomParams().roomType
        val newLiveId = getRoomParams().liveId
        SessionTracker.entryType = "click_enter"
        AppLog.logInfo("dq-Gag3KheZaMmcmV2r", "oldAnchorUid=$oldAnchorUid,newAnchorUid=$newAnchorUid")
        AppLog.logInfo("dq-Gag3KheZaMmcmV2r", "oldRoomType=$oldRoomType,newRoomType=$newRoomType")
        AppLog.logInfo("dq-Gag3KheZaMmcmV2r", "oldLiveId=$oldLiveId,newLiveId=$newLiveId")
        // The mode is switched only when the room type actually differs.
        if (oldRoomType != newRoomType) {
            setCurrentMode(newRoomType)
        }
        // && binds tighter than ||: this reloads when the anchor changes to a non-empty one, or
        // whenever the live id changes. The presenter's channelInfo is cleared before c4.sendPageEvent runs.
        if (oldAnchorUid != newAnchorUid && !TextUtils.isEmpty(newAnchorUid) || oldLiveId != newLiveId) {
            (ListenerRegistry.findListener(LiveRoomPresenter2::class.java) as LiveRoomPresenter2?)?.let { presenter ->
                presenter.channelInfo = null
            }
            c4.sendPageEvent(
                this,
                NamedValue(
                    getRoomParams().from?:"onNewIntent",
                    GameLaunch(newAnchorUid,newLiveId)
                )
            )
        }
    }
    /**
     * Acts on the deferred error only when the flag is disabled and the network is inactive. If
     * either is true, the error stays pending.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateCallingEvent(privateCalling: Flag) {
        val hasOnline = privateCalling.enabled || NetworkState.Holder.instance.isActive()
        if (!hasOnline) {
            pendingError?.let {
                ToastUtils.showShortToast(it.second)
                closeRoom(false)
                pendingError = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the small-window request flag whenever the room comes back to the foreground, as
        // onPostSetup does on entry.
        PipLiveRoomController.pipRequested = false
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: TaggedEntry) {
        val payload = event.buffer
        when (event.index) {
            // The toast appears only if the payload is a String, but the room is left either way.
            4136 -> {
                (payload as? String)?.let {
                    ToastUtils.showShortToast(it)
                }
                closeRoom(false)
            }

            4142 -> {
                closeRoom(false)
            }

            4131 -> {
                rootView.findViewById<View>(R.id.jsx)?.visibility = if (payload as Boolean) View.VISIBLE else View.GONE
            }

            // A true payload removes the timer layout entirely but keeps the time view's space as
            // INVISIBLE; false shows both.
            4125 -> {
                val hide = payload as Boolean
                // 隐藏计时
                val layout = if (hide) View.GONE else View.VISIBLE // 隐藏
                val time = if (hide) View.INVISIBLE else View.VISIBLE // 隐藏
                val llCallTimer: View? = rootView.findViewById(R.id.jl8)
                val viewCallTime: View? = rootView.findViewById(R.id.k6v)
                llCallTimer?.visibility = layout
                viewCallTime?.visibility = time
            }

            // With the network active, the message is held in pendingError for a later
            // CallEndEvent or Flag event. Without it, the message is shown and the room is left at
            // once.
            4156 -> {
                val networkState = NetworkState.Holder.instance.isActive()
                if (networkState) {
                    pendingError = Pair(first = true, payload as String)
                } else {
                    ToastUtils.showShortToast(payload as String)
                    closeRoom(false)
                }
            }
            4185 -> {
                closeRoom(false)
            }
        }
    }

    override fun initData() {}

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
