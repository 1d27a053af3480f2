/*
 * Couples a live room's RTC audio engine and its chat-room presence for one scene type. attach
 * stores the room snapshot, registers liveCallback with LiveRtcManager, mutes audio and arms a
 * ten-second timeout task; start then applies the stored mic state and loads the mic list.
 * joinChatRoom and leaveChatRoom hand a ChatUserInfoHolder to the presenter, and the presenter's
 * results come back through onSuccess, onFailed and onException, which keep joinedRoom in step.
 * EventBus handlers and the RTC callbacks run only while active is true, apart from the
 * private-call handler. Several branches act only in the pip scene.
 */
package app.liveroom.ui

import app.analytics.EventReporter2
import android.os.Handler
import android.view.View
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineStart
import app.call.model.CallEndEvent
import app.model2.ResultWrapper
import callevents.PrivateCallingEvent
import app.chatroom2.ChatRoomPresenter
import chatevent.ChatEventDispatcher
import app.chat7.ChatMessageModel
import app.chat7.ChatUserInfoHolder
import app.chat7.RoomJoinManager
import app.login.HelperFunctions
import com.meldedor.videocall.lib_commons.model.MusicInfo
import com.meldedor.videocall.lib_commons.model.NimChatUserInfo
import com.meldedor.videocall.lib_commons.model.live.LiveChannelInfo
import com.meldedor.videocall.pusher.cmm_interface.ILiveCallback
import app.util6.LazyValue
import app.flow.toFlowWrapper
import app.core2.App
import app.live.feature.TaggedEntry
import io.agora.rtc2.IRtcEngineEventHandler.AudioVolumeInfo
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import app.json.JsonUtils
import app.live.room4.LiveApi
import app.events.EventParams
import app.log.LogUtils
import com.meldedor.videocall.pusher.cmm_interface.ILivePusher as LiveController
import analytics3.SessionTracker
import app.monitor.NetworkState
import app.monitor.CallClientState
import app.net3.ServiceFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.presenter.Presenter
import app.presenter.PresenterState
import app.presenter.ResultCallback
import app.state3.ResultHolder
import app.live.room5.LiveRoomManager
import app.live.room5.LiveRoomSnapshot
import app.live.room5.RoomMicLoader
import app.live.room5.UnknownSpeakerReporter
import app.rtc2.LiveRtcManager
import app.status2.UserSessionManager
import strings.StringCodec
import app.callback7.DelayedTask
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.ui4.UiTask
import unnamed.CharMath

/**
 * Is itself the result callback for the chat-room presenter, so the presenter's outcomes for a
 * join or leave arrive in the override methods below.
 */
class PipCallController(val sceneType: String) : ResultCallback<ChatMessageModel> {

    /**
     * Gate for most RTC callbacks and EventBus handlers; while it is false, they return at once.
     */
    var active: Boolean = false

    var status: Int = 0

    //是否进入了聊天室
    var joinedRoom = false

    /**
     * Holder built by joinChatRoom and later passed to the presenter again by leaveChatRoom, after
     * which it is cleared; null means there is nothing to leave.
     */
    var pendingSession: ChatUserInfoHolder? = null

    // Set by LiveVideoManager.joinChannel before it joins.
    var sessionHolder: analytics3.StatusListener? = null

    var roomState: LiveRoomSnapshot? = null

    var viewRef: WeakReference<View>? = null

    var channelInfo: LiveChannelInfo? = null

    var liveController: LiveController? = null

    /**
     * Set by start when LiveRtcManager.roomReady is false, so the call can be recognised as
     * deferred.
     */
    var deferredStopRequested = false

    /**
     * Registration is checked first so that creating a controller never registers the same
     * instance twice.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    var channelName: String = ""

    val handler: Handler = App.mainHandler

    /**
     * Guard for start: compareAndSet lets only one start run the mic setup, and leaveRtc sets it
     * back to false only when leaving the channel returns 0.
     */
    val leaveChannel = AtomicBoolean(false)

    /**
     * The RoomJoinManager is created on first use and then shared by joinChatRoom and
     * leaveChatRoom.
     */
    val clientProvider = LazyValue {
        RoomJoinManager(ChatRoomPresenter())
    }

    /**
     * Armed by attach for ten seconds and cancelled by leaveRtc, and again by attach before it is
     * re-armed.
     */
    val timeoutTask = UiTask(this, 7)

    /**
     * RTC event sink added in attach and removed in leaveRtc; most callbacks are empty, and the
     * handled ones return early unless the controller is active or the room manager is ready.
     */
    val liveCallback = object : ILiveCallback {
        override fun localCameraPreview(enabled: Boolean) {}
        override fun onAudioMixingPositionChanged(position: Long) {}
        override fun onAudioPublishStateChanged(channel: String, oldState: Int, newState: Int, elapsed: Int) {}
        override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {}
        override fun onConnectionStateChanged(state: Int, reason: Int) {}
        override fun onFacePositionChanged(x: Int, y: Int, faceVisible: Boolean) {}
        override fun onFailOperation(op: String, code: Int) {}
        override fun onLocalAudioPublishStateChanged(state: Int, error: Int) {}
        override fun onLocalVideoStateChanged(state: Int, error: Int) {}
        override fun onOperation(op: String, code: Int) {}
        override fun onRtcAudioVideoStats(subject: String, bitrate: Int, frameCount: Int, delay: Int, frozenRate: Int) {}
        override fun onRtcStats(appCpuUsage: Double, appMemoryUsage: Double, sysMemoryUsage: Double) {}
        override fun onUserMuteAudio(uid: Int, muted: Boolean) {}
        override fun onUserMuteVideo(uid: Int, muted: Boolean) {}
        override fun onVideoPublishStateChanged(source: io.agora.rtc2.Constants.VideoSourceType, channel: String, oldState: Int, newState: Int, elapsed: Int) {}

        override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {
            if (!active) return

            AppLog.logInfo(
                StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt"),
                StringCodec.decode("qpCwfkqOkzkpiUvcvgEjcpigf ") + state + " " + errorCode
            )

            // Error code 723 takes priority over the reported state, so it is passed to
            // handleMixingState as though it were state 723.
            if (errorCode == 723) {
                handleMixingState(this@PipCallController, 723)
            } else {
                handleMixingState(this@PipCallController, state)
            }
        }

        override fun onAudioVolumeIndication(specInfo: Array<out AudioVolumeInfo>?, speaks: Int) {
            if (!active) {
                return
            }
            // LiveRtcManager.sessionCount keeps the highest speaker count seen so far; leaveRtc
            // resets it to 0.
            if (speaks > LiveRtcManager.sessionCount) {
                LiveRtcManager.sessionCount = speaks
            }

            // Without room info or a mic list there is nothing to compare against, so the
            // indication is dropped.
            var info = this@PipCallController.roomState?.roomInfo ?: return
            val list = info.micList ?: return
            val id = info.liveId ?: ""

            var anchorId = this@PipCallController.roomState?.roomInfo?.anchorInfo?.anchorUid
            if (specInfo != null) {
                val speakesList = mutableListOf<AudioVolumeInfo>()
                //说话的跟【麦上用户】对比
                for (speakUser in specInfo) {
                    // A speaker reported with uid 0 is rewritten to the local user's id before the
                    // comparison, so the user is matched like any other speaker.
                    if (speakUser.uid == 0) {
                        speakUser.uid = UserSessionManager.getUidAsInt()
                    }
                    val userInfo =
                        list.firstOrNull {
                            val userId = it.uid ?: return@firstOrNull false
                            userId == speakUser.uid.toString()

                        }
                    // Collects speakers who are neither on the mic list nor the anchor. For
                    // example, with mic uids "5" and "9", anchor "3" and speakers 0 (local id 12),
                    // 5 and 7, the ids 12 and 7 end up in the list.
                    if (userInfo == null && speakUser.uid.toString() != anchorId) {
                        speakesList.add(speakUser)
                    }
                }
                // Any unknown speaker triggers an event and a reload of the mic list, with
                // UnknownSpeakerReporter handling the result.
                if (!speakesList.isNullOrEmpty()) {
                    SessionTracker.sendPlainEvent()
                    val callback = UnknownSpeakerReporter(
                        speakesList
                    )
                    RoomMicLoader.load(id, false, callback)
                }
            }
        }

        override fun onFailed(code: Int, reason: String?) {
            if (!LiveRoomManager.isReadyToLive()) {
                return
            }
            // The failure is posted to handler, so handleFailed runs on the handler's thread and
            // not inside the callback.
            handler.post { this@PipCallController.handleFailed(code, reason) }
        }

        override fun onSuccess(i: Int, u: Int, elapsed: String?) {
            // enable is true when the room manager isn't ready and the controller is inactive.
            // Otherwise it is true when the network state is active or the user is a VIP.
            // JoinSuccessTask is posted only when enable is false.
            val enable = if (!LiveRoomManager.isReadyToLive() && !active) {
                true
            } else {
                NetworkState.Holder.instance.isActive() || UserSessionManager.isVip()
            }
            AppLog.logInfo(
                StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt"),
                StringCodec.decode("qpUweeguu cevkqp?") + i + StringCodec.decode(".wkf?") + u +
                    StringCodec.decode(" eqpfkvkqp?") + enable
            )
            if (enable) {
                return
            }

            handler.post(JoinSuccessTask(i, this@PipCallController, u))
        }
    }

    override fun onEvent(result: ResultHolder<ChatMessageModel>) {
        AppLog.logInfo(
            StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt"),
            StringCodec.decode("qpGxgpv . v{rg < ") + result.status + " "
        )
        // Every presenter event is logged and passed to ChatEventDispatcher, with an
        // EventResultHandler bound to this controller.
        ChatEventDispatcher.dispatch(result, null, null, EventResultHandler(this))
    }

    /**
     * Sets the publish volume of the audio mixing: true uses the current track's curVolume, or 30
     * when there is none, and false uses 0. It returns the code from LiveRtcManager.
     */
    fun mute(mute: Boolean): Int {
        val curVolume: Int
        if (mute) {
            curVolume = roomState?.roomInfo?.curMusicInfo?.curVolume ?: 30
            LogUtils.appendAndLog(StringBuilder().append(StringCodec.decode("igvOwukeXqnwog owukeXqnwog ?")),
                curVolume,
                StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt")
            )
        } else {
            curVolume = 0
        }
        return LiveRtcManager.adjustAudioMixingPublishVolume(curVolume)
    }

    /**
     * Joins the room's chat room once, then hands the request to the presenter; joinedRoom is set
     * before the checks so that a second call returns early, and each early exit sets it back to
     * false.
     */
    fun joinChatRoom() {
        if (joinedRoom) {
            AppLog.logInfo(
                StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt"),
                StringCodec.decode("jcf gpvgt ejcv tqqo")
            )
            return
        }
        joinedRoom = true

        // A snapshot without a chatRoomId aborts the join.
        val roomId = roomState?.roomInfo?.chatRoomId ?: run {
            joinedRoom = false
            return
        }

        AppLog.logInfo(
            StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt"),
            StringCodec.decode("gpvgtEjcvTqqo")
        )
        (clientProvider.value as Presenter<ChatMessageModel, PresenterState>).bindCallback(this)
        // The presenter callback is bound before this point, but with no logged-in user the join
        // still stops here.
        val userInfo = UserSessionManager.getUserInfo() ?: run {
            joinedRoom = false
            return
        }
        val entryConfig = HashMap<String, Any>().apply {
            put(
                StringCodec.decode("wugtakphq"), NimChatUserInfo().fromUserInfo(
                    userInfo,
                    intimacyRelationInfo = roomState?.roomInfo?.intimacyRelationInfo
                ).let {
                    JsonUtils.toJson(
                        it
                    )
                }
            )
        }
        // The user's info, together with the room's intimacy relation info, is serialised to JSON
        // under a single key in params; nickname and avatar fall back to the decoded empty value
        // when they are null.
        pendingSession = ChatUserInfoHolder(roomId).apply {
            uid = userInfo.getUid()
            nickname = userInfo.getNickName() ?: StringCodec.decode("")
            avatarUrl = userInfo.getAvatarUrl() ?: StringCodec.decode("")
            params = entryConfig
            fansInfoProvider = {
                userInfo.memberInfo
            }
        }
        (clientProvider.value as Presenter<ChatMessageModel, PresenterState>).onPause(pendingSession!!)
    }

    /**
     * leave decides whether the RTC channel is left and release whether the engine is released.
     * The callback, timeout and speaker count are cleared in every case.
     */
    fun leaveRtc(leave: Boolean, release: Boolean) {
        if (leave) {
            val leaveResult = LiveRtcManager.leaveChannel()
            LogUtils.appendAndLog(StringBuilder().append(StringCodec.decode("wugt ngcxgEjcppgn?")),
                leaveResult,
                StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt")
            )
            // Only a result of 0 resets leaveChannel, so a later start can run again; a failed
            // leave keeps start blocked.
            if (leaveResult == 0) {
                leaveChannel.set(false)
            }
        }
        LiveRtcManager.muteLocalAudioStream(true)
        handler.removeCallbacks(timeoutTask)
        LiveRtcManager.removeCallBack(liveCallback)
        LiveRtcManager.sessionCount = 0
        if (release) {
            LiveRtcManager.release(true)
        }
    }

    /**
     * Leaves the mic and then calls mute(false), which sets the mixing publish volume to 0.
     */
    fun leaveMic() {
        val leaveMic = LiveRtcManager.leaveMic()
        val mute = mute(false)
        AppLog.logDebug(
            StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt"),
            StringCodec.decode("oke ngcxg ") + leaveMic + StringCodec.decode(" cflwuvTguwnv?") + mute
        )
    }

    /** Gate step CallScreen posts for a feed item; no effect is shown anywhere, so it does nothing. */
    fun gateUser(item: app.list.FeedItem?) {
    }

    /**
     * Mutes or unmutes the local stream and sets the mixing publish volume to match: muting gives
     * volume 0, and unmuting restores the track's volume through mute(true).
     */
    fun muteLocal(isMute: Boolean) {
        val leaveMicTalk = LiveRtcManager.muteLocalAudioStream(isMute)
        val mute = mute(!isMute)
        AppLog.logDebug(
            StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt"),
            StringCodec.decode("okeTguwnv?") + leaveMicTalk + StringCodec.decode(" owukeXqnwogTguwnv?") + mute
        )
    }

    /**
     * Only status 1 is handled. It clears joinedRoom, sends a room request in the pip scene and
     * reports the error and message as an analytics event.
     */
    override fun onException(result: ResultHolder<ChatMessageModel>) {
        LogUtils.appendAndLog(
            StringBuilder().append(StringCodec.decode("gpvgt ejcv tqqo gzegrvkqp ")).append(result.error).append(' '),
            result.message,
            StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt")
        )
        val code = result.status
        if (code == 1) {
            joinedRoom = false
            if (isPipScene()) {
                LiveRoomManager.sendRoomRequest(StringCodec.decode("gpvgtaejcvagzegrvkqp"))
            }
            val reporter = EventReporter2(StringCodec.decode("cevkqparkr"))
            reporter.putParam(
                EventParams.putAndDecode(StringCodec.decode("uwdacevkqp"), reporter, StringCodec.decode("gpvgtaejcvagzegrvkqp"), "oui"),
                "${result.error}_${result.message}"
            )
            EventReporter2.sendDefault(reporter, false, 3)
        }
    }

    /**
     * Clears joinedRoom at once; the presenter is called only if joinChatRoom left a pending
     * holder, and that holder is then dropped so a repeated call does nothing.
     */
    fun leaveChatRoom() {
        AppLog.logInfo(
            StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt"),
            StringCodec.decode("gzkvEjcvTqqo")
        )
        joinedRoom = false
        val pending = pendingSession
        if (pending != null) {
            (clientProvider.value as Presenter<ChatMessageModel, PresenterState>).onStart(pending)
            pendingSession = null
        }
    }

    /**
     * Must run before start, because start reads roomState and channelInfo, and because
     * liveCallback is registered only here.
     */
    fun attach(state: LiveRoomSnapshot, type: String) {
        this.roomState = state
        channelName = type

        channelInfo = state.liveChannelInfo

        LiveRtcManager.currentChannel = channelInfo
        LiveRtcManager.isCallRoom = false

        LiveRtcManager.addCallBack(liveCallback)

        // The "type_float" type keeps the current RTC room, while any other type switches the room
        // with this channel info.
        if (type != "type_float") {
            LiveRtcManager.rtcSwitchRoom(type, channelInfo)
        }

        // Remote audio, remote video and the local stream all start muted; start and openMic later
        // unmute what is needed.
        LiveRtcManager.muteAllRemoteAudioStreams(true)
        LiveRtcManager.setupRemoteVideo(null)
        LiveRtcManager.muteLocalAudioStream(true)

        AppLog.logDebug(StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt"), StringCodec.decode("ejgemFgnc{ tgpfgt"))

        // Cancelling the task first keeps a single pending timeout when attach is called more than
        // once.
        handler.removeCallbacks(timeoutTask)
        handler.postDelayed(
            timeoutTask,
            1000 * 10L
        )

        // Only a snapshot with roomSeq 2 joins the chat room immediately.
        if (roomState?.roomSeq == 2) {
            joinChatRoom()
        }
    }

    /**
     * Returns early if the engine isn't ready or if a previous start still holds leaveChannel. For
     * roomSeq 2, it applies the stored mic mute state and loads the mic list with MicLoadCallback.
     */
    fun start() {
        AppLog.logInfo(StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt"), StringCodec.decode("uvctvNkxkpi"))

        if (!LiveRtcManager.roomReady) {
            // 引擎未就绪，记录下来等待之后再开始
            deferredStopRequested = true
            AppLog.logInfo(
                StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt"),
                StringCodec.decode("yckvNkxkpi")
            )
            return
        }

        // If leaveChannel is already true, another start has run and leaveRtc has not successfully
        // left since, so nothing more is done.
        if (!leaveChannel.compareAndSet(false, true)) {
            return
        }

        val state = roomState
        if (state != null && state.roomSeq == 2) {
            LiveRtcManager.muteLocalAudioStream(state.micMuted)

            val snapshot = channelInfo
            if (snapshot != null) {
                val roomId = snapshot.liveId ?: ""
                RoomMicLoader.load(
                    roomId, true,
                    MicLoadCallback(this)
                )
            }
        }
    }

    /**
     * With enable true, it turns off local video, takes the mic and unmutes. With enable false, it
     * only mutes, and -1 is logged in place of a take-mic result.
     */
    fun openMic(enable: Boolean) {
        val takeMic: Int
        if (enable) {
            LiveRtcManager.enableLocalVideo(false)
            takeMic = LiveRtcManager.takeMic()
            muteLocal(false)
        } else {
            muteLocal(true)
            takeMic = -1
        }
        AppLog.logDebug(
            StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt"),
            StringCodec.decode("qrgpOke ") + enable + StringCodec.decode(" vcmg oke vcmgOkeTguwnv?") + takeMic
        )
    }

    /**
     * Sends one analytics event with the channel name passed in, which shadows the property of the
     * same name, and with anchor, live id and room type taken from the current snapshot.
     */
    fun onOutcall(what: Int, channelName: String?) {
        val event = EventReporter2(StringCodec.decode("ciqtcankxg"))

        event.putParam(StringCodec.decode("v{rg"), StringCodec.decode("hnqcv"))
        event.putParam(StringCodec.decode("uvcig"), channelName)
        event.putParam(StringCodec.decode("cpejqtawkf"), channelInfo?.anchorUid?.toString())
        event.putParam(StringCodec.decode("nkxgakf"), roomState?.roomInfo?.liveId ?: StringCodec.decode(""))
        // putAndDecode returns the key under which the room type is then stored.
        val roomTypeKey = EventParams.putAndDecode(StringCodec.decode("cevkqpawkf"), event, what.toString(), "tqqoav{rg")
        event.putParam(roomTypeKey, roomState?.roomInfo?.roomType?.toString())
        EventReporter2.sendDefault(event, false, 3)
    }

    /**
     * Logs every failure except 5007. In the pip scene, codes 5001 and 5003 also send a room
     * request, made of a string derived from a fixed character array with the code appended.
     */
    fun handleFailed(cmd: Int, result: String?) {
        if ((cmd == 5001 || cmd == 5003) && isPipScene()) {
            val builder = StringBuilder()
            val chars = CharArray(6)
            // Each character in the printable range 33 to 127 is moved through CharMath.shift and
            // wrapped back into a 94-character range starting at 33; other characters are copied
            // unchanged.
            for (index in 0 until 6) {
                var charAt = "ciqtca"[index].code
                if (charAt <= 127 && charAt >= 33) {
                    var shifted = CharMath.shift(charAt, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    charAt = shifted + 33
                }
                chars[index] = charAt.toChar()
            }
            LiveRoomManager.sendRoomRequest(builder.append(String(chars)).append(cmd).toString())
        }

        if (cmd == 5007) {
            return
        }
        AppLog.logError(
            StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt"),
            StringCodec.decode("jcpfngHckngf eqfg?") + cmd + StringCodec.decode(".gttqtOui?") + result
        )
    }

    /**
     * Status 7 or 1 marks the chat room as joined, and status 2 marks it as left; any other status
     * leaves joinedRoom as it is.
     */
    override fun onSuccess(result: ResultHolder<ChatMessageModel>) {
        val code = result.status
        if (code == 7 || code == 1) {
            joinedRoom = true
            AppLog.logInfo(
                StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt"),
                StringCodec.decode("gpvgt ejcv tqqo uweeguu")
            )
        } else if (code == 2) {
            joinedRoom = false
            AppLog.logInfo(
                StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt"),
                StringCodec.decode("gzkuv ejcv tqqo uweeguu")
            )
        }
    }

    /**
     * Posted room events are delivered on the main thread and ignored while the controller is
     * inactive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoom(event: TaggedEntry) {
        if (!active) {
            return
        }
        val what = event.index
        // Event 4099 leaves the RTC mic and then asks the server to free the user's mic slot.
        if (what == 4099) {
            leaveMic()
            // The lookup needs room info and a mic list, and a matching slot; without one of them,
            // the local leave is the only step taken.
            val info = roomState?.roomInfo ?: return
            val list = info.micList ?: return
            // 从后往前找自己所在且在麦上的麦位
            val self = list.lastOrNull {
                HelperFunctions.matchesConstant(UserSessionManager, it.uid) && it.isMicTaken
            } ?: return
            val action = StringCodec.decode("ngcxg")
            val micIndex = self.micId
            val liveId = info.liveId ?: StringCodec.decode("")
            val uid = UserSessionManager.getStoredId()
            // The leave request uses the slot's micId, the live id (or the decoded empty value)
            // and the stored user id.
            val request = LiveApi.DefaultImpls.micAction(
                ServiceFactory.createService(LiveApi::class.java, true, true),
                action,
                micIndex,
                liveId,
                uid
            ).toFlowWrapper()
            // The request runs in GlobalScope, so it is not tied to any lifecycle, and its result
            // goes to LeaveMicObserver.
            request.observeWithoutOwner(kotlinx.coroutines.GlobalScope, CoroutineStart.DEFAULT)
            request.dataObserver.observe(null, LeaveMicObserver(this))
            return
        }
        val data = event.buffer
        // For the remaining codes, event.buffer is the payload: text for 4136, 4156 and 4168, and
        // a Boolean for 4153.
        when (what) {
            4136 -> {
                val text = data as? String
                if (text != null) {
                    ToastUtil.show(text)
                }
                if (isPipScene()) {
                    val chars = CharArray(9)
                    for (index in 0 until 9) {
                        var charAt = "mkematqqo"[index].code
                        if (charAt <= 127 && charAt >= 33) {
                            var shifted = CharMath.shift(charAt, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            charAt = shifted + 33
                        }
                        chars[index] = charAt.toChar()
                    }
                    LiveRoomManager.sendRoomRequest(String(chars))
                }
            }

            4153 -> {
                LiveRtcManager.muteAllRemoteAudioStreams(data as Boolean)
            }

            4156 -> {
                ToastUtil.show(data as String?)
                if (isPipScene()) {
                    val chars = CharArray(15)
                    for (index in 0 until 15) {
                        var charAt = "mkemaicogarctv{"[index].code
                        if (charAt <= 127 && charAt >= 33) {
                            var shifted = CharMath.shift(charAt, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            charAt = shifted + 33
                        }
                        chars[index] = charAt.toChar()
                    }
                    LiveRoomManager.sendRoomRequest(String(chars))
                }
            }

            // A non-string payload leaves the title unchanged.
            4168 -> {
                val text = data as? String
                if (text != null) {
                    roomState?.title = text
                }
            }

            // In the pip scene, it hides the live view and marks the current track as not playing.
            4182 -> {
                if (isPipScene()) {
                    LiveRoomManager.hideLive()
                    val item = getCurrentMusic()
                    item?.isPlaying = false
                }
            }
        }
    }

    /**
     * Only status 1 or 408 counts as a join failure. It clears joinedRoom, sends a room request in
     * the pip scene and reports the error as an analytics event.
     */
    override fun onFailed(result: ResultHolder<ChatMessageModel>) {
        LogUtils.appendAndLog(
            StringBuilder().append(StringCodec.decode("gpvgt ejcv tqqo hckn ")).append(result.error).append(' '),
            result.message,
            StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt")
        )
        val code = result.status
        if (code != 1 && code != 408) {
            return
        }
        joinedRoom = false
        if (isPipScene()) {
            LiveRoomManager.sendRoomRequest(StringCodec.decode("gpvgtaejcvahckn"))
        }
        val reporter = EventReporter2(StringCodec.decode("cevkqparkr"))
        reporter.putParam(
            EventParams.putAndDecode(StringCodec.decode("uwdacevkqp"), reporter, StringCodec.decode("gpvgtaejcvahckn"), "oui"),
            "${result.error}_${result.message}"
        )
        EventReporter2.sendDefault(reporter, false, 3)
    }

    /**
     * When a call ends, the chat room is rejoined if needed, but only while active, not in a call,
     * and in the pip scene.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        if (active) {
            if (!NetworkState.Holder.instance.inCall.get() && isPipScene()) {
                if (!joinedRoom) {
                    joinChatRoom()
                }
                // DelayedTask(3) is posted one second later on the room manager's main handler.
                LiveRoomManager.mainHandler.postDelayed(DelayedTask(3), 1000L)
            }
        }
    }

    /**
     * Unlike the other handlers, this one does not check active at the top; it checks only the pip
     * scene.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateCallingEvent(event: PrivateCallingEvent) {
        if (!isPipScene()) {
            return
        }
        // A starting private call leaves the chat room, hides the live view and marks the current
        // track as not playing.
        if (event.calling) {
            leaveChatRoom()
            LiveRoomManager.hideLive()
            val item = getCurrentMusic()
            item?.isPlaying = false
        } else {
            // When the call ends, the chat room is rejoined and the delayed task posted only while
            // active and with the network state inactive; otherwise the event is only logged.
            if (active && !NetworkState.Holder.instance.isActive()) {
                if (!joinedRoom) {
                    joinChatRoom()
                }
                LiveRoomManager.mainHandler.postDelayed(DelayedTask(3), 1000L)
                return
            }
            LogUtils.appendAndLog(
                StringBuilder().append(StringCodec.decode("rtkxcvg gxgpv ecnn ")),
                active,
                StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt")
            )
        }
    }

    /**
     * Event 77837 carrying an Int mutes that uid's remote audio stream.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun partyEvent(event: ResultWrapper) {
        if (!active) {
            return
        }
        if (event.what == 77837) {
            val data = event.data
            if (data is Int) {
                val muteRemoteAudioStream = LiveRtcManager.muteRemoteAudioStream(data, true)
                LogUtils.appendAndLog(StringBuilder().append(StringCodec.decode("owvg kpxcnkf xqnwog ")),
                    muteRemoteAudioStream,
                    StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt")
                )
            }
        }
    }

    fun getCurrentMusic(): MusicInfo? {
        return roomState?.roomInfo?.curMusicInfo
    }

    override fun onStatusChanged(roomId: String?, result: Boolean) {

    }

    /**
     * Every pip-only branch depends on the sceneType given to the constructor.
     */
    fun isPipScene() = sceneType == SCENE_PIP

    companion object {
        private const val SCENE_PIP = "scene_pip"

        /**
         * A null uid, or an active call client, skips the change, and only the ignored request is
         * logged.
         */
        @JvmStatic
        fun muteRemoteAudio(uid: Int?, mute: Boolean) {
            if (!CallClientState.isActive && uid != null) {
                val muteRemoteAudioStream = LiveRtcManager.muteRemoteAudioStream(uid, mute)
                AppLog.logDebug(
                    StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt"),
                    StringCodec.decode("cwfkq uvtgco ") + uid + StringCodec.decode(" tguwnv?") +
                        muteRemoteAudioStream + " " + mute
                )
                return
            }
            LogUtils.appendAndLog(StringBuilder().append(StringCodec.decode("oqfkh{Cwfkq kipqtgf0 ")),
                mute,
                StringCodec.decode("zju/InqdcnNkxgEqpvtqnngt")
            )
        }

        /**
         * 处理音频混音状态变化
         */
        @JvmStatic
        fun handleMixingState(controller: PipCallController, state: Int) {
            // Maps a mixing state onto the current track's isPlaying flag. State 710 sets it,
            // while 711, 713, 714 and 723 clear it, and 723 also starts the next track.
            when (state) {
                710 -> {
                    val item = controller.getCurrentMusic()
                    item?.isPlaying = true
                }

                711, 713, 714 -> {
                    val item = controller.getCurrentMusic()
                    item?.isPlaying = false
                }

                723 -> {
                    val item = controller.getCurrentMusic()
                    item?.isPlaying = false
                    val info = controller.roomState?.roomInfo
                    info?.let {
                        val musicList: Collection<MusicInfo>? = info.musicData
                        if (!musicList.isNullOrEmpty()) {
                            val list: List<MusicInfo>? = info.musicData
                            list?.let { mList ->
                                val mMusicInfo = info.curMusicInfo
                                mMusicInfo?.let {
                                    // 播完后切到下一首，到末尾则从头开始
                                    var newIndex = 0
                                    // Advances to the next index and wraps to 0 past the end. For
                                    // example, if index returns 2 in a 3-item list, nextIndex is
                                    // 3, which is not below 3, so playback restarts at item 0.
                                    val nextIndex = it.index(mList) + 1
                                    if (nextIndex < mList.size) {
                                        newIndex = nextIndex
                                    }
                                    // The old track is reset before the new one becomes
                                    // curMusicInfo, and mixing restarts from the new track's
                                    // curPosition.
                                    if (newIndex >= 0 && mList.size > newIndex) {
                                        val newInfo = mList[newIndex]
                                        it.reset()
                                        info.curMusicInfo = newInfo
                                        LiveRtcManager.startAudioMixing(
                                            newInfo.path,
                                            false,
                                            false,
                                            1,
                                            newInfo.curPosition
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
