/*
 * Runs a floating live view that joins the RTC channel of the anchor in channelInfo and renders
 * that anchor's remote video. A resume checks that the room is valid and that no session or block
 * is active, then either defers through retryJoinTask or calls leaveRoomAndMute. leaveRoomAndMute
 * goes on to joinRoom, or to enterRoom after signal 4099, and then to bindVideoView. The video is
 * shown by playEvroNex once postUserEvent, restartRoom or a repeat join in the same room sets
 * active. The flags isVideoBound, isWaitingJoin, active and shouldMute are shared across these
 * calls, and refreshMuteState must run before shouldMute is handed to the RTC mutes.
 */
package app.chat8

import app.liveroom.LiveRoomActivity
import app.liveroom.ui.ActivityModeUtils
import app.liveroom.ui.LiveRoomBase
import app.liveroom.ui.LiveRoomPresenter
import app.log.Untracked
import app.logs.BuilderLog
import app.ui4.ActivityStack
import app.ui4.AppLog
import text.MessageBuilder
import activity.CommonHelper
import utils.CommonUtils
import app.live.room5.LiveRoomManager
import app.rtc2.LiveRtcManager
import app.login.HelperFunctions
import app.telemetry3.UiUtils
import app.monitor.NetworkState
import app.live.ui.RoomGiftSender
import app.live.feature.TaggedEntry
import app.call.model.RtcEvent
import app.dispatch.DispatchRunnable
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.floating.FloatStateCallback
import strings.StringDecoder
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.internal.widget.customlayout.EvroNexView
import com.meldedor.videocall.lib_commons.model.live.LiveChannelInfo
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import org.greenrobot.eventbus.ThreadMode
import unnamed.ModMath as OutlineHelper
import unnamed.TextHelper

@Untracked
class EvroNexPresenter(
    floatView: EvroNexView,
    fragmentActivity: FragmentActivity,
    onStateChanged: FloatStateCallback
) : LiveRoomBase(floatView, fragmentActivity) {

    /**
     * True only after setRemoteVideoRender returned 0. postUserEvent and leaveRoomAndMute clear
     * it, so the next bindVideoView renders again instead of returning early.
     */
    var isVideoBound = false
    /**
     * Set when joinRoom starts a fresh rtcEnterRoom, and cleared when the anchor joins, when the
     * video is shown, or when the channel is already in the same room.
     */
    var isWaitingJoin = false
    /**
     * When true, onResumed returns before any join or retry.
     */
    var isJoinBlocked = false

    /** Set by signal 4099 (room left); the next resume then enters the room instead of joining it. */
    var hasLeftRoom = false

    /** Set by refreshMuteState; handed to the RTC engine's local and remote audio mutes. */
    var shouldMute = false

    /**
     * Called by setRoomState with 13 and the uid it was given.
     */
    val onStateChanged: (Int, Int) -> Unit = onStateChanged

    /**
     * Reset on each resume; joinRoom shows the video in an already joined room only once 3000 ms
     * have passed since this value.
     */
    var lastJoinTime = System.currentTimeMillis()

    /**
     * Posted delayed by onResumed and refresh, posted at once on signal 4142, and removed in
     * onPaused, so no retry runs while paused.
     */
    val retryJoinTask = DispatchRunnable(this, 22)
    val floatView: EvroNexView? = floatView

    /**
     * Computes shouldMute as soon as the view is bound, before any join reads it.
     */
    override fun onViewBound() {
        super.onViewBound()
        refreshMuteState()
    }

    /**
     * With roomCallback unregistered and retryJoinTask removed, a paused presenter gets no room
     * callbacks and no pending retry.
     */
    override fun onPaused() {
        super.onPaused()
        active = false
        LiveRtcManager.removeCallBack(roomCallback)
        handler.removeCallbacks(retryJoinTask)
    }

    /**
     * Only logs roomState.
     */
    override fun onRoomStatus(roomState: Int, errorTip: String) {
        BuilderLog.logTextWithInt(
            "jcpfngHckngf ? ", StringBuilder(), roomState,
            StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi")
        )
    }

    override fun onResumed() {
        super.onResumed()
        // Restarts the 3000 ms window that joinRoom checks for a same-room join.
        lastJoinTime = System.currentTimeMillis()

        refreshMuteState()

        // Stops when channelInfo is null, its token is empty, or the room is neither a game room
        // nor a show room.
        if (!isRoomValid()) {
            AppLog.logDebug(StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi"), StringDecoder.decode("hnqcv.pqv ciqtc nkxg"))
            return
        }
        // An active session or isJoinBlocked ends the resume before the float touches the channel.
        if (ActivityModeUtils.hasActiveSession() || isJoinBlocked) {
            AppLog.logDebug(StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi"), StringDecoder.decode("jcu rkr xkgy"))
            return
        }

        if (channelInfo != null) {
            floatView?.onVideoStopped()
        }
        val activity = ActivityStack.findActivityOf(LiveRoomActivity::class.java)
        // While a LiveRoomActivity of room type 0 or 1 is on the stack, the join is retried after 1000
        // ms instead of leaving now.
        if (activity is LiveRoomActivity
            && (activity.getRoomParams().getRoomType() == 0
                    || activity.getRoomParams().getRoomType() == 1)
        ) {
            handler.postDelayed(retryJoinTask, 1000)
            return
        }
        leaveRoomAndMute()
    }

    /**
     * Repeats the tail of postUserEvent without clearing isVideoBound, so a render that is already
     * bound is kept.
     */
    override fun restartRoom() {
        AppLog.logInfo(StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi"), StringDecoder.decode("qpHktuvTgoqvgXkfgqHtcog"))
        if (resumed) {
            bindVideoView()
            isWaitingJoin = false
            active = true
            playEvroNex()
        }
    }

    override fun shouldKeepChannel(): Boolean {
        AppLog.logDebug(StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi"), StringDecoder.decode("kuTgngcugCnn hnqcv"))
        val resetPending = LiveRtcManager.resetPending.get()
        CommonHelper.logBoolAppend(
            StringBuilder()
                .append(StringDecoder.decode("kuEnkemgf?")).append(resetPending)
                .append(StringDecoder.decode(".jcuGpvgt?")),
            LiveRoomPresenter.sActive, StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi")
        )
        // For example, with resetPending false and sActive true the result is false; the result is
        // true only when both are false.
        return !resetPending && !LiveRoomPresenter.sActive
    }

    /**
     * Characters with codes 33 through 127 are shifted, and any others are copied unchanged. A
     * negative shifted value is raised by 94 before 33 is added back, which keeps the result at or
     * above 33.
     */
    override val roomType2: String get() {
        // Rotates every printable ASCII character (33..126) inside that range
        val chars = CharArray(10)
        for (index in 0 until 10) {
            var code = "hnqcvankxg"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = OutlineHelper.addMod(code, -33, -2, 94)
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
     * Callers set active to true before this call; joinRoom also calls it for a room that is
     * already joined.
     */
    fun playEvroNex() {
        floatView?.onVideoReady()
        AppLog.logDebug(StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi"), StringDecoder.decode("jkfgNqcfkpi"))
    }


    /**
     * Joins by any uid other than the channel anchor's are ignored, as are all joins when
     * channelInfo is null.
     */
    override fun onRemoteUserJoined(uid: Int) {
        super.onRemoteUserJoined(uid)
        val channelInfo = channelInfo ?: return
        if (uid != channelInfo.anchorUid) {
            return
        }
        isWaitingJoin = false

        val builder = StringBuilder()
        TextHelper.appendLabeledInt("qpWugtLqkpgf ? ", builder, uid, ".oUjqwnfOwvg?")
        HelperFunctions.logBoolean(builder, shouldMute, StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi"))

        // Mute state is recomputed right before it is applied, so a change since the join (for
        // example a PiP activity appearing) takes effect.
        if (resumed) {
            refreshMuteState()
            val rtc = LiveRtcManager
            rtc.muteLocalAudioStream(shouldMute)
            rtc.muteAllRemoteAudioStreams(shouldMute)
        }
    }

    /**
     * Hides the view and deactivates for any uid, but stops the float's video only for the
     * anchor's uid.
     */
    override fun setRoomState(uid: Int) {
        UiUtils.setVisibleOrGone(view, false)
        active = false
        val info = channelInfo
        if (info != null && uid == info.anchorUid) {
            floatView?.onVideoStopped()
        }
        onStateChanged(13, uid)

    }


    /**
     * Only logs the height.
     */
    override fun onLayoutChanged(containerHeight: Int) {
        BuilderLog.logTextWithInt(
            "qpNgcxgEjcppgn ? ", StringBuilder(), containerHeight,
            StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi")
        )
    }

    override fun postUserEvent(targetUid: Int) {
        super.postUserEvent(targetUid)
        // Cleared first so that bindVideoView below calls setRemoteVideoRender again rather than
        // returning early.
        isVideoBound = false
        AppLog.logInfo(StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi"), StringDecoder.decode("qpHktuvTgoqvgXkfgqFgeqfgf"))
        if (resumed) {
            bindVideoView()
            isWaitingJoin = false
            active = true
            playEvroNex()
        }
    }

    /**
     * Returns without work if the video is already bound or if channelInfo or videoContainer is
     * null.
     */
    fun bindVideoView() {
        if (isVideoBound) {
            return

        }
        val channelInfo = channelInfo?: return
        val container = videoContainer?: return
        val res = LiveRtcManager.setRemoteVideoRender(channelInfo.anchorUid, container, false)
        BuilderLog.logTextWithInt(
            "oJcuUgvTgpfgtXkgy?", StringBuilder(), res,
            StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi")
        )
        // A nonzero result leaves the flag false, so the next call tries the render again.
        isVideoBound = res == 0

    }

    fun leaveRoomAndMute() {
        active = false
        isVideoBound = false

        val channelInfo = channelInfo
        if (channelInfo != null) {
            val rtc = LiveRtcManager
            // The RTC channel is left only when its roomId differs from this channel's and
            // NetworkState is not active.
            if (LiveRtcManager.roomId != channelInfo.roomId && !NetworkState.Holder.instance.isActive()) {
                AppLog.logDebug(
                    StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi"),
                    StringDecoder.decode("ngcxgEjcppgn0wkf?") + channelInfo.uid
                )
                rtc.leaveChannel()
                this.channelInfo = channelInfo
            }

            floatView?.onVideoStopped()
            val builder = StringBuilder()
            builder.append(StringDecoder.decode("qpTguwog owvgNqecnXqnwog<"))
            BuilderLog.appendFlagAndText(builder, shouldMute, ".oKuCpejqtNgcxg?")
            CommonHelper.logBoolAppend(builder, hasLeftRoom, StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi"))

            // Both mutes use the shouldMute value from the last refreshMuteState, which onResumed
            // ran just before.
            rtc.muteLocalAudioStream(shouldMute)
            rtc.muteAllRemoteAudioStreams(shouldMute)

            // Cleared before either path so that the enter or join below starts from a cleared
            // flag.
            LiveRtcManager.enteringRoom.set(false)
            // The flag from signal 4099 is used once. It is reset first, so only the next resume
            // goes through rtcConfig and enterRoom; later resumes go through joinRoom.
            if (hasLeftRoom) {
                hasLeftRoom = false
                LiveRtcManager.rtcConfig(this.channelInfo, shouldMute)
                enterRoom()
            } else {
                joinRoom(this.channelInfo)
            }
        }
        // Also reached when channelInfo is null, in which case bindVideoView returns at its own
        // null check.
        bindVideoView()
        AppLog.logDebug(StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi"), StringDecoder.decode("jcpfngTguwogHnqcvNkxg"))
    }


    /**
     * Run by retryJoinTask: the tail of onResumed again. While a LiveRoomActivity of room type 0 or 1
     * is on the stack it checks again after 1000 ms; otherwise it joins now.
     */
    fun refresh() {
        val activity = ActivityStack.findActivityOf(LiveRoomActivity::class.java)
        if (activity is LiveRoomActivity
            && (activity.getRoomParams().getRoomType() == 0
                    || activity.getRoomParams().getRoomType() == 1)
        ) {
            handler.postDelayed(retryJoinTask, 1000)
            return
        }
        leaveRoomAndMute()
    }

    fun isRoomValid(): Boolean {
        val info = channelInfo ?: return false
        // For example, a show room with an empty token gives false.
        return !TextUtils.isEmpty(info.token) && (info.isGameRoom() || info.isShowRoom())
    }

    fun refreshMuteState() {
        // shouldMute is true when a PiP activity exists, when LiveRoomManager is ready to live, or
        // when the app is not in a live room; it is false only when none of these holds.
        shouldMute = ActivityStack.findPipActivity() != null
                || LiveRoomManager.isReadyToLive()
                || !CommonUtils.isInLiveRoom()
        CommonHelper.logBoolAppend(
            StringBuilder().append(StringDecoder.decode("oUjqwnfOwvg?")), shouldMute,
            StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi")
        )
    }

    fun joinRoom(channelInfo: LiveChannelInfo?) {
        // The channel is stored even when the checks below fail, so a later isRoomValid or
        // leaveRoomAndMute sees it.
        this.channelInfo = channelInfo
        if (!isRoomValid() || !resumed) {
            AppLog.logDebug(
                StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi"),
                StringDecoder.decode("wrfcvgNkxgKphq.hnqcv.pqv ciqtc nkxg")
            )
            return
        }

        // Falls back to 0 when channelInfo is null.
        myUid = channelInfo?.anchorUid ?: 0
        refreshMuteState()

        val rtc = LiveRtcManager
        val info = this.channelInfo
        LiveRtcManager.rtcConfig(info, shouldMute)
        val f = floatView

        // The placeholder stays visible and the player and cover stay hidden until playEvroNex
        // runs.
        if (info != null && info.token != null && f != null) {
            f.immediate = true
            UiUtils.setVisibleOrGone(f, true)
            UiUtils.setVisibleOrGone(f.playerView, false)
            f.placeholderFrame?.let {
                UiUtils.setVisibleOrGone(it, true)
            }
            f.useSvgaAnim = true
            f.coverView?.let {
                UiUtils.setVisibleOrGone(it, false)
            }
            if (f.isSvgaEnabled) {
                f.showSvgaViews()
            }
        }


        rtc.muteLocalAudioStream(shouldMute)
        rtc.muteAllRemoteAudioStreams(shouldMute)

        bindVideoView()
        val roomId = channelInfo?.roomId
        // Needs a non-empty roomId equal to the RTC manager's. A null roomId gives false even if
        // the manager's roomId is also null.
        val isSameRoom = LiveRtcManager.roomId == roomId && !TextUtils.isEmpty(roomId)
        HelperFunctions.logBoolean(
            StringBuilder().append(StringDecoder.decode("jcuLqkpgf?")).append(isSameRoom)
                .append(',').append(roomId).append(StringDecoder.decode(".oKuLqkpTqqo?")),
            isWaitingJoin, StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi")
        )

        // When the channel is already in the same room and either active or has a join pending,
        // only the video is shown and no new enter is started.
        if (isSameRoom && (active || LiveRtcManager.joinPending)) {
            val builder = StringBuilder()
            builder.append(StringDecoder.decode("hnqcv.oKuLqkpTqqo?"))
            BuilderLog.appendFlagAndText(builder, isWaitingJoin, ".oJcuTgegkxgfXkfgq?")
            AppLog.logDebug(StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi"), builder.append(active).toString())
            playEvroNex()
            return
        }

        val builder = StringBuilder()
        builder.append(StringDecoder.decode("oUjqwnfOwvg?"))
        BuilderLog.appendFlagAndText(builder, shouldMute, ".hktuv?")
        HelperFunctions.logBoolean(builder, LiveRtcManager.joinPending, StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi"))
        isWaitingJoin = isSameRoom && active
        if (isSameRoom) {
            isWaitingJoin = false
            // For example, after a resume at time t, a same-room join at t+1200 ms does not show
            // the video here; at t+3000 ms or later it does.
            if (System.currentTimeMillis() - lastJoinTime >= 3000) {
                playEvroNex()
            }
        } else {
            // For a different room, the old video is stopped and roomCallback is registered
            // (onPaused removes it again) before entering with videoContainer.
            f?.onVideoStopped()
            isWaitingJoin = true

            LiveRtcManager.enteringRoom.set(false)

            rtc.addCallBack(roomCallback)
            rtc.rtcEnterRoom(StringDecoder.decode("hnqcvankxgaqnf"), videoContainer)
        }
        AppLog.logInfo(
            StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi"),
            StringDecoder.decode("jcuLqkpgf?") + isSameRoom + StringDecoder.decode(".xkukdng?") + UiUtils.isVisible(view)
        )

        // Throws IllegalStateException when AppJoint has no RoomGiftSender, after the RTC calls
        // above have already been made.
        val giftSender = AppJoint.instance.getService(RoomGiftSender::class.java)
            ?: throw IllegalStateException(
                MessageBuilder.build(
                    RoomGiftSender::class.java, StringBuilder("Need impl "), " interface"
                )
            )
        // When getMaxCount is above 0, local video is disabled and the mic is taken for this join.
        if ((giftSender as RoomGiftSender).getMaxCount() > 0) {
            AppLog.logDebug(StringDecoder.decode("fs/HnqcvNkxgUvtgcokpi"), StringDecoder.decode("tg vcmg oke"))
            rtc.enableLocalVideo(false)
            rtc.takeMic()
        }
    }

    /**
     * Runs on the main thread, and every signal is ignored while the room is not valid.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(signal: TaggedEntry) {
        if (!isRoomValid()) {
            return
        }
        when (signal.index) {
            // Leaves the room and marks it, so the next leaveRoomAndMute enters the room instead
            // of joining it.
            4099 -> {
                leaveRoom()
                hasLeftRoom = true
            }
            // Only a non-empty String payload triggers an immediate retry; any other payload is
            // ignored.
            4142 -> {
                val payload = signal.buffer
                if (payload is String && payload.isNotEmpty()) {
                    handler.post(retryJoinTask)
                }
            }
        }
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) =Unit
    override fun onDetach() {
        super.onDetach()
    }

    override val isFloatLive: Boolean = true

    /**
     * Only makes the view visible again, which reverses the hide done in setRoomState.
     */
    override fun cancelRetry() {
        UiUtils.setVisibleOrGone(view, true)
    }
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onCommonRtcEvent(event: RtcEvent) {
        onSignal(event)
    }
    companion object {
        const val DEFAULT_STATE =0
    }
}
