/*
 * Drives a live room screen. When the view is bound it enters a room through LiveApi, either
 * refreshing cached room details or calling enterLive with retries, and publishes the result into
 * the shared room view model. Leaving goes through requestJoin and RoomRequester, which send
 * leaveLive from a global coroutine that is not tied to the screen. EventBus handlers on the main
 * thread switch rooms, cancel a join in flight or flag a reconnect. Session timing is held in the
 * shared SessionTracker: onPaused marks when a pause starts, onResumed adds the paused span, and
 * onDetach reports watch time and zeroes the fields.
 */
package app.liveroom.ui

import analytics3.SessionTracker
import app.analytics.EventReporter2
import app.liveroom2.LiveCallCountdownView
import app.live.feature.TaggedEntry
import app.live.model.GameLaunch
import app.live.model.NamedValue
import app.live.room4.LiveApi
import app.live.room5.LiveRoomManager
import app.live3.CommandMessage
import app.log.Reporter
import app.log.Untracked
import app.net3.ServiceFactory
import app.browse.LiveMicController
import app.ui4.AppLog
import app.ui4.UserConfigStore
import app.util.AppUtils
import strings.StringDecoder
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meldedor.videocall.live.base_comm.BaseRoomParams
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode
import app.ui4.ToastUtil

@Untracked
class LiveRoomPresenter(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner, false) {

    /**
     * Card created in bindView; events 4098 and 4112 reset it.
     */
    var overlayView: AnchorInfoCard? = null
    /**
     * Set by event 4111 and cleared by 4112 and 4121; while it is true, onResumed calls
     * postEmptyMessage.
     */
    var reconnecting: Boolean = false
    /**
     * True until event 4121 switches rooms. It decides whether joinRoom asks reportSessionTiming
     * to send an event, and whether applyRoomInfo sets lastDeviceId.
     */
    var isFirstEntry = true
    /**
     * Kept from event 4121 so that a later join can report how it went for an entry whose name is
     * from_lucky_gift_float.
     */
    var luckyGiftEvent: NamedValue? = null
    /**
     * Cached room details. onViewBound fills them in pip mode 2, and the join coroutine takes and
     * clears them, so each cached value is used by at most one join.
     */
    var roomInfo: LiveRoomInfo? = null
    /**
     * Join in flight; event 4167 cancels it.
     */
    var joinJob: Job? = null
    /**
     * Room id used by the previous joinRoom. When the view model returns the same id again, the
     * next join falls back to roomParams.anchorUid.
     */
    var lastRoomId = ""

    override fun bindView(view: View) {
        val rootView = this.view
        val owner = this.owner
        overlayView = AnchorInfoCard(rootView, owner)
        // Creates or fetches the activity-scoped LiveMicController; the returned instance is not
        // kept here. Throws if activity is null.
        ViewModelProvider(activity!!).get(LiveMicController::class.java)
        val stayRoomSec = UserConfigStore.getStayRoomSec()
        // The countdown view is only created when the configured stay time is non-zero.
        if (stayRoomSec != 0) {
            LiveCallCountdownView(rootView, owner)
        }
    }

    override fun onViewBound() {
        sActive = true
        // In pip mode 2 the room's details already exist on LiveRoomManager. Copying them into
        // roomInfo lets joinRoom take the refresh path instead of calling enterLive.
        val lightRoomPk = roomParams?.pipMode == 2
        val TAG = logTag
        if (lightRoomPk) {
            val liveRoom = LiveRoomManager.currentRoom
            roomInfo = liveRoom?.roomInfo
            AppLog.debug(TAG, StringDecoder.decode("rkrJcpfngt ") + roomInfo?.liveId + ' ' + roomInfo?.roomType)
        }

        joinRoom()
        AppLog.info(TAG, StringDecoder.decode("gpvgtTqqo.kpkvFcvc"))
    }

    /**
     * Sets bootTime to the pause start, which onResumed subtracts to measure how long the screen
     * was paused.
     */
    override fun onPaused() {
        SessionTracker.reportSessionTiming()
        SessionTracker.forceReport = false
        SessionTracker.bootTime = System.currentTimeMillis()
        AppLog.debug(SessionTracker.logTag, StringDecoder.decode("nkxg qpRcwug"))
    }

    override fun onDetach() {
        val info = roomViewModel!!.roomInfo.value
        // Leaves the current room using the liveId held by the view model. The leave request goes
        // out before the tracker fields below are reset.
        requestJoin(info?.liveId)

        SessionTracker.reportSessionTiming(true)

        val exitTime = System.currentTimeMillis()
        // Watch time in whole seconds, with paused time excluded. For example, startTime 1,000,000
        // ms, exit 1,130,000 ms and pausedDuration 10,000 ms give (130,000 − 10,000) / 1000 = 120
        // s.
        var enterTime = (exitTime - SessionTracker.startTime - SessionTracker.pausedDuration) / 1000

        // A negative span, or one of 86,400 s (24 hours) or more, is reported as 0 rather than
        // sent as it is.
        if (enterTime >= 86400 || enterTime < 0) {
            enterTime = 0
        }

        AppLog.info(SessionTracker.logTag, StringDecoder.decode("tgrqtvYcvejVkog?") + enterTime)

        EventReporter2(StringDecoder.decode("nkxgatqqo")).apply {
            putParam(StringDecoder.decode("v{rg"), StringDecoder.decode("ycvejavkog"))
            putParam(StringDecoder.decode("ycvejavkog"), enterTime.toString())
            putParam(StringDecoder.decode("cpejqtawkf"), SessionTracker.userId)
            putParam(StringDecoder.decode("tqqoakf"), SessionTracker.appId)
            putParam(StringDecoder.decode("nkxgakf"), SessionTracker.deviceId)
            putParam(StringDecoder.decode("tqqoav{rg"), SessionTracker.pagePath)
            putParam(StringDecoder.decode("nkxgav{rg"), SessionTracker.eventType)
        }.send()

        // Zeroes every timing field so the next joinRoom starts from a clean tracker.
        SessionTracker.segmentStartTime = 0
        SessionTracker.startTime = 0
        SessionTracker.stateStartTime = 0
        SessionTracker.pausedDuration = 0
        SessionTracker.bootTime = 0
        SessionTracker.stopTime = 0
        SessionTracker.lastTickTime = 0
        SessionTracker.durationMs = 0
        SessionTracker.lastEventTime = 0
        SessionTracker.lastDeviceId = ""
        SessionTracker.guideTime = 0

        roomViewModel!!.roomStatusLive.value = StringDecoder.decode("uvcvwuapqpg")
    }

    override fun onResumed() {
        SessionTracker.forceReport = true
        AppLog.debug(SessionTracker.logTag, StringDecoder.decode("nkxg qpTguwog"))

        // stopTime minus the bootTime set in onPaused is the paused span. For example, pausing at
        // 5,000 ms and resuming at 8,000 ms adds 3,000 ms. The bootTime > 0 check skips this after
        // onDetach has reset bootTime to 0.
        SessionTracker.stopTime = System.currentTimeMillis()
        val elapsed = SessionTracker.stopTime - SessionTracker.bootTime
        if (elapsed > 0 && SessionTracker.bootTime > 0) {
            SessionTracker.pausedDuration += elapsed
            SessionTracker.ignoredTime = elapsed
        }

        if (reconnecting) {
            AppLog.debug(logTag, StringDecoder.decode("oKuNkxgGpf gzkvNkxgTqqo"))
            postEmptyMessage(this)
        }
    }

    fun requestJoin(roomId: String?) {
        AppLog.info(logTag, StringDecoder.decode("ngcxgTqqo rkrOqfg?") + "${roomParams?.pipMode} $roomId")
        // && binds tighter than ||, so the leave is skipped either when all three flags hold or
        // when roomId is null or empty.
        if (ActivityModeUtils.isFeatureEnabled(activity, roomType) && isPkRoom && CallFlags.skipJoinFlag || (roomId == null || roomId.isEmpty())) {
            AppLog.info(logTag, StringBuilder().append(StringDecoder.decode("rkr wp ngcxgTqqo ")).append(roomId).toString())
        } else {
            // RoomRequester sends the leave request in the background and returns at once.
            RoomRequester.request(roomId)
        }
    }

    fun joinRoom() {
        roomViewModel!!.roomStatusLive.value = StringDecoder.decode("uvcvwuapqpg")
        val currentRoomId = roomViewModel!!.getRoomId() ?: StringDecoder.decode("")
        // An empty id, or one equal to the previous join's id, falls back to roomParams.anchorUid.
        // For example, with lastRoomId "A" and a current id of "A", the room entered is
        // roomParams.anchorUid.
        val roomIdToEnter = if (currentRoomId.isEmpty() || currentRoomId == lastRoomId) {
            AppLog.debug(logTag, StringDecoder.decode("gpvgt tqqo cpejqtWkf3?") + "${currentRoomId}")
            roomParams?.anchorUid ?: StringDecoder.decode("")
        } else {
            currentRoomId
        }
        lastRoomId = roomIdToEnter
        val anchorUid = roomInfo?.anchorInfo?.anchorUid
        // Same anchor and live as the cached room: only its details are refreshed
        val sameRoom = roomInfo != null && anchorUid == roomIdToEnter && roomInfo?.liveId == roomParams?.liveId
        val TAG = logTag
        AppLog.debug(TAG, StringDecoder.decode("gpvgt tqqo cpejqtWkf?") + roomIdToEnter + StringDecoder.decode(".nkxgWkf?") + anchorUid)
        AppLog.debug(TAG, StringDecoder.decode("gpvgt tqqo oTqqoRctcouA0cpejqtWkf?") + roomParams?.anchorUid)
        AppLog.debug(TAG, StringDecoder.decode("gpvgt tqqo oTqqoRctcouA0nkxgKf?") + roomParams?.liveId)

        // Restarts session timing for this entry and zeroes the per-entry counters before the
        // network call.
        SessionTracker.trackSessionStart()
        SessionTracker.userId = roomIdToEnter
        SessionTracker.reportSessionTiming(sendEvent = isFirstEntry)
        SessionTracker.lastEventTime = 0L;
        SessionTracker.durationMs = 0L;
        SessionTracker.ignoredTime = 0L;
        SessionTracker.roomEnterTime = 0L

        if (!SessionTracker.initialized) {
            SessionTracker.sessionStartTime = 0L
        }

        // Only changes the liveId if the view model already holds room info; a null value is left
        // null.
        roomViewModel!!.roomInfo.value?.liveId = roomParams?.liveId

        joinJob = roomViewModel!!.viewModelScope.launch {
            var roomInfo = this@LiveRoomPresenter.roomInfo
            // Clears the cache at once, so a second joinRoom started by event 4121 cannot reuse
            // this room's details.
            this@LiveRoomPresenter.roomInfo = null

            if (sameRoom) {
                val liveId = roomParams?.liveId
                if (!(liveId == null || liveId.isEmpty())) {
                    try {
                        // Up to three detail fetches. A failed result or null data moves to the
                        // next attempt, and the first usable data stops the loop. An exception
                        // ends all attempts, and the cached info is kept.
                        for (attempt in 1..3) {
                            val liveApi = ServiceFactory.createService(LiveApi::class.java, true, true)
                            val result = liveApi.getLiveDetail(liveId)
                            if (!result.isSuccess) continue
                            val data = result.data ?: continue

                            // The fresh data takes over the music and chat history from the cached
                            // info so they survive the refresh.
                            data.copyMusicFrom(roomInfo)

                            data.chatMsgHistory = roomInfo?.chatMsgHistory

                            roomInfo = data
                            break
                        }
                    } catch (e: Throwable) {
                        // Cancellation is rethrown so the coroutine stops instead of treating it
                        // as a failed refresh.
                        if (e is CancellationException) throw e
                        // A failed refresh keeps the cached room info
                    }
                }

                // Runs whether or not the refresh succeeded. roomInfo is then either fresh data or
                // the cached info that sameRoom required to be non-null.
                applyRoomInfo(this@LiveRoomPresenter, roomIdToEnter, roomInfo)
                AppLog.debug(logTag, StringDecoder.decode("fktgev gpvgt tqqo. nkxg Kf ") + liveId)

                EventReporter2(StringDecoder.decode("tggpvgtankxgatqqo")).apply {
                    putParam(StringDecoder.decode("nkxgakf"), liveId)
                    putParam(StringDecoder.decode("tqqoav{rg"), roomParams?.roomType.toString())
                    putParam(StringDecoder.decode("gpvgtahtqoo"), roomParams?.enterFrom.toString())
                    putParam(StringDecoder.decode("cpejqtakf"), roomIdToEnter)
                }.send()
            } else {
                // Up to three enterLive attempts. Only exceptions lead to a retry: any response,
                // success or failure, ends the loop.
                for (attempt in 1..3) {
                    try {
                        val liveApi = ServiceFactory.createService(LiveApi::class.java, true, true)
                        val result = liveApi.enterLive(
                            roomIdToEnter,
                            roomParams?.from,
                            roomParams?.liveId,
                            roomParams?.ext
                        )
                        AppLog.debug(logTag, StringDecoder.decode("gpvgtTqqo.cpejqtWkf ? ") + roomIdToEnter + StringDecoder.decode(".tqqoKphq?") + result.status)
                        if (result.isSuccess) {
                            roomInfo = result.data
                            applyRoomInfo(this@LiveRoomPresenter, roomIdToEnter, roomInfo)
                            break
                        } else {
                            val status = result.status
                            val msg = result.msg
                            AppLog.error(logTag, StringDecoder.decode("gpvgtTqqo hckngf?") + status)
                            roomViewModel!!.roomStatusLive.value = StringDecoder.decode("gpvgtatqqoahckngf")
                            SessionTracker.duration(StringDecoder.decode("hckngf"), StringDecoder.decode("uvcvwu?") + status, roomParams?.from)
                            // Status 4073 posts TaggedEntry 4138 carrying the status and message,
                            // and ends without a toast.
                            if (status == 4073) {
                                Reporter.log(TaggedEntry(4138, Pair(status, msg)))
                                break
                            }
                            // Shows the server message, or a fixed text when the message is empty.
                            showToast(if (TextUtils.isEmpty(msg)) StringDecoder.decode("gpvgt tqqo hckngf") else msg)
                            break
                        }
                    } catch (e: Exception) {
                        // Cancelling joinJob (event 4167) lands here. It records the cancellation
                        // and leaves the coroutine, skipping the publishing block below.
                        if (e is CancellationException) {
                            SessionTracker.duration(StringDecoder.decode("ecpegn"), durationLoadType = roomParams?.from)
                            AppLog.error(logTag, StringDecoder.decode("ecpegn gttqt?") + e)
                            return@launch
                        }
                        AppLog.error(logTag, StringDecoder.decode("gpvgtTqqo gttqt?") + e)
                        // Only the third failed attempt shows a toast and marks the status failed;
                        // earlier exceptions are only logged.
                        if (attempt >= 3) {
                            showToast(StringDecoder.decode("gpvgt tqqo gttqt"))
                            roomViewModel!!.roomStatusLive.value = StringDecoder.decode("gpvgtatqqoahckngf")
                            SessionTracker.duration(StringDecoder.decode("gzegrvkqp"), StringDecoder.decode("gttqt?") + e, roomParams?.from)
                        }
                    }
                }
            }

            try {
                // The room info is published only when some path produced it. A failed enterLive
                // leaves the previous view model value in place.
                if (roomInfo != null) {
                    (roomViewModel!!.roomInfo as MutableLiveData<LiveRoomInfo?>).value = roomInfo
                }
                AppUtils.logFieldEvent(
                    StringDecoder.decode("gpvgtatqqo"),
                    roomIdToEnter,
                    if (roomViewModel!!.roomStatusLive.value == "enter_room_success") StringDecoder.decode("uweeguu") else StringDecoder.decode("hckn"),
                    roomViewModel!!.resultLive.value,
                    roomParams?.roomType.toString(),
                    roomViewModel!!.roomInfo.value?.liveId ?: StringDecoder.decode("")
                )
                luckyGiftEvent?.let { event ->
                    if (event.name == "from_lucky_gift_float") {
                        // A value that is not a Pair gives null here, so both ids fall back to the
                        // decoded default. A non-String element throws and is caught by the catch
                        // below.
                        val pair = (event.value as? Pair<*, *>)
                        val gameId = (pair?.first ?: StringDecoder.decode("")) as String
                        val roomId = (pair?.second ?: StringDecoder.decode("")) as String

                        EventReporter2(StringDecoder.decode("nkxgayqpaiq")).apply {
                            putParam(StringDecoder.decode("gxgpvacevkqp"), StringDecoder.decode("enkem"))
                            putParam(StringDecoder.decode("wugtawkf"), gameId)
                            putParam(StringDecoder.decode("vctigvawkf"), roomId)
                            putParam(StringDecoder.decode("tguwnv"), if (roomViewModel!!.roomStatusLive.value == "enter_room_success") StringDecoder.decode("uweeguu") else StringDecoder.decode("hckn"))
                        }.send()
                    }
                }
            } catch (ex: Exception) {
                // Errors while publishing or reporting are only logged, so the join result already
                // applied stays in place.
                AppLog.error(logTag, StringDecoder.decode("chvgt gpvgtTqqo0gttqt?") + ex)
            }
        }
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {

    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(entry: TaggedEntry) {
        when (entry.index) {
            4098 -> {
                // Resets the anchor card; 4112 also does this.
                overlayView?.resetCard()
            }

            4111 -> {
                AppLog.error(logTag, StringDecoder.decode("GXGPVaMKEMaQWV"))
                // Flags a reconnect so that onResumed posts the same message again when the screen
                // returns.
                reconnecting = true
                postEmptyMessage(this)
            }

            4112 -> {
                reconnecting = false
                overlayView?.resetCard()
                AppLog.debug(logTag, StringDecoder.decode("cpejqt gpvgt ejcv tqqo"))
            }

            4121 -> {
                // Keeps the event even when its value is not a GameLaunch; only a GameLaunch
                // rewrites roomParams before the new join.
                luckyGiftEvent = entry.buffer as? NamedValue
                luckyGiftEvent?.takeIf { it.value is GameLaunch }?.let { event ->
                    val gameInfo = event.value as GameLaunch
                    roomViewModel!!.roomIdLive.value = gameInfo.id
                    roomParams?.liveId = gameInfo.title
                    roomParams?.anchorUid = gameInfo.id
                    roomParams?.gameInfo = gameInfo.gameInfo
                    roomParams?.from = luckyGiftEvent?.name
                }
                // Leaves the old room first: the view model's liveId still belongs to it, since
                // only roomParams were changed above.
                requestJoin(roomViewModel!!.roomInfo.value?.liveId)
                isFirstEntry = false
                reconnecting = false
                // Joining again after isFirstEntry is cleared stops reportSessionTiming from
                // sending an event and makes applyRoomInfo skip lastDeviceId.
                joinRoom()
            }

            4139 -> {
                val value = entry.buffer
                // Only room parameters with roomType 2 start a session recording.
                if (value is BaseRoomParams && value.roomType == 2) {
                    SessionTracker.recordStartSession()
                }
            }

            4167 -> {
                // Cancellation reaches the enterLive loop's catch, which records it and returns.
                joinJob?.cancel()
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(event: CommandMessage) {
        // Command code 8204 starts a session recording, as event 4139 does for roomType 2.
        if (event.code == 8204) {
            SessionTracker.recordStartSession()
        }
    }

    fun showToast(message: String?) {
        // Posted through handler, so this can be called from the join coroutine.
        handler.post { ToastUtil.showShortToast(message) }
    }

    object RoomRequester {
        fun request(roomId: String?) {
            AppLog.info(logTag, StringDecoder.decode("gzkuvTqqo ") + roomId)
            // The ended session's duration is taken before initialized is cleared, and is sent
            // with the leave request.
            val duration = SessionTracker.recordEndSession()
            SessionTracker.initialized = false
            AppLog.debug(SessionTracker.logTag, StringDecoder.decode("tgugvYckvTgrqtv"))

            // GlobalScope keeps the request running after the presenter is gone, for example when
            // it is called from onDetach.
            GlobalScope.launch {
                try {
                    val liveApi = ServiceFactory.createService(LiveApi::class.java, true, true)
                    val extra = SessionTracker.accumulatedTime
                    // The accumulated time is read and zeroed before the call, so it is sent with
                    // only one leave request even if that request fails.
                    SessionTracker.accumulatedTime = 0L
                    val result = liveApi.leaveLive(roomId, duration, extra)
                    AppLog.info(logTag, StringDecoder.decode("ngcxgTqqo.nkxgKf?") + roomId)

                    // The outcome is reported through SessionTracker.start with a success label or
                    // a failure label plus the status.
                    if (result.isSuccess) {
                        SessionTracker.start(
                            StringDecoder.decode("ngcxgatqqo"),
                            StringDecoder.decode("uweeguu"),
                            ""
                        )
                    } else {
                        SessionTracker.start(
                            StringDecoder.decode("ngcxgatqqo"),
                            StringDecoder.decode("hckngf"),
                            StringBuilder().append(StringDecoder.decode("gttqt?")).append(result.status).append("}").toString()
                        )
                    }
                } catch (ex: Exception) {
                    AppLog.error(logTag, StringDecoder.decode("ngcxgTqqo gttqt?") + ex)
                    SessionTracker.start(
                        StringDecoder.decode("ngcxgatqqo"),
                        StringDecoder.decode("gzegrvkqp"),
                        StringDecoder.decode("ngcxgTqqo gttqt?") + ex
                    )
                }
            }
        }
    }

    companion object {
        val logTag = StringDecoder.decode("fs/") + LiveRoomPresenter::class.java.simpleName
        /**
         * Set true in onViewBound.
         */
        var sActive = false

        /**
         * Copies the entered room's data into the view model and SessionTracker, and sets the
         * status to success. It runs on both join paths, with userId as the room id that was
         * entered.
         */
        fun applyRoomInfo(controller: LiveRoomPresenter, userId: String, roomInfo: LiveRoomInfo?) {
            controller.roomViewModel!!.anchorUidLive.value = roomInfo?.pkAnchorUid ?: ""
            controller.roomViewModel!!.roomStatusLive.value = StringDecoder.decode("gpvgtatqqoauweeguu")
            controller.roomViewModel!!.showGameLive.value = roomInfo?.switchConfig?.showGame ?: 0

            // Writes into the view model's existing room info; nothing is written when that info
            // is null.
            controller.roomViewModel!!.roomInfo.value?.roomType = roomInfo?.roomType ?: -1
            val currentRoomInfo = controller.roomViewModel!!.roomInfo.value
            if (currentRoomInfo != null) {
                val anchorInfo = currentRoomInfo.anchorInfo
                if (anchorInfo != null) {
                    anchorInfo.nickname = roomInfo?.profileInfo?.title
                    anchorInfo.avatarUrl = roomInfo?.profileInfo?.cover
                }
            }

            SessionTracker.pagePath = roomInfo?.roomType?.toString() ?: StringDecoder.decode("")
            SessionTracker.appId = roomInfo?.roomId ?: StringDecoder.decode("")
            SessionTracker.deviceId = roomInfo?.liveId ?: StringDecoder.decode("")
            SessionTracker.userId = userId
            SessionTracker.eventType = StringDecoder.decode("ciqtcankxg")
            SessionTracker.targetName = roomInfo?.gameInfo?.gameId ?: StringDecoder.decode("")
            SessionTracker.version = StringDecoder.decode(if (roomInfo?.switchConfig?.isPartOpen() == true) "wprckf" else "rckf")
            SessionTracker.trackingId = roomInfo?.currentRoleLabel ?: StringDecoder.decode("")
            SessionTracker.duration(StringDecoder.decode("uweeguu"), durationLoadType = controller.roomParams?.from)

            // Replaces the trackingId assigned above: manager gets one label, and every other
            // role, including null room info, gets the other.
            if (roomInfo?.currentRole == "manager") {
                SessionTracker.trackingId = StringDecoder.decode("cfokp")
            } else {
                SessionTracker.trackingId = StringDecoder.decode("cwfkgpeg")
            }

            // Only the first entry sets lastDeviceId: the device id when the room was opened from
            // from_guide, otherwise an empty string.
            if (controller.isFirstEntry) {
                val rawDeviceId = SessionTracker.deviceId ?: StringDecoder.decode("")
                SessionTracker.lastDeviceId = if (controller.roomParams?.from == "from_guide") rawDeviceId else ""
            }
        }

        fun postEmptyMessage(controller: LiveRoomPresenter) {
            // Posts a toast with an empty message through showToast.
            controller.showToast("")
        }
    }
}
