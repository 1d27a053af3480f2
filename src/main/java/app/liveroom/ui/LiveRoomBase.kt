/*
 * Base controller for a live room screen. It connects the room to the shared LiveRtcManager
 * through one callback adapter, enters and leaves the RTC room, and binds the remote video to a
 * container view. The resume, pause and detach hooks add or remove that callback, report the
 * lifecycle change and cancel the pending timeout task. enterRoom checks the call and room state,
 * clears the class-wide autoRetried flag, then asks the manager to join using the current
 * container. Subclasses supply the room type, restart and retry behaviour, and whether the channel
 * is kept on detach.
 */
package app.liveroom.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.analytics.Analytics
import app.analytics.EventReporter2
import app.call.model.RtcEvent
import app.crypto.StringTable
import app.live.feature.TaggedEntry
import app.live3.CommandMessage
import app.log.Reporter
import app.monitor.CallClientState
import app.status2.UserSessionManager
import app.monitor.NetworkState
import app.rtc2.LiveRtcManager
import app.ui4.AppLog
import app.ui4.UiTask
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.live.LiveChannelInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.room.base.BaseRoomController
import unnamed.ImageCaptureHelper
import java.util.concurrent.atomic.AtomicBoolean

abstract class LiveRoomBase(root: View, owner: LifecycleOwner) :
    BaseRoomController(root, owner, false) {

    /**
     * Copied from roomParams in onViewBound and cleared in onDetach. A non-null value is what
     * makes onDetach release the RTC channel, and its anchorUid identifies the anchor for
     * rendering, joins and onAnchorLeft.
     */
    var channelInfo: LiveChannelInfo? = null

    /**
     * Refreshed from UserSessionManager on each remote join. While it is 0, no remote streams are
     * muted.
     */
    var myUid = 0

    /**
     * Filled by bindVideoContainer. It is null for PK rooms, and when it is null renderRemoteVideo
     * tries to bind it again before rendering.
     */
    var videoContainer: FrameLayout? = null
    /**
     * Used instead of videoContainer only when pkLive is true and this view is non-null.
     */
    var remoteViewContainer: ViewGroup? = null

    var active = false

    var hasVideoStream = false
    var videoState = 0


    /**
     * Set true only when enterRoom finds the manager already in this channel's room.
     */
    var joining = false

    var resumed2 = false


    /**
     * True when the anchor info is marked busy at bind time. When true, onSignal acts only while
     * the room is resumed.
     */
    var isAnchor = false

    /**
     * One adapter per room instance, registered with the shared manager on bind, on resume and on
     * each entry attempt.
     */
    val roomCallback = LiveCallbackAdapter(this)

    override fun onViewBound() {
        channelInfo = this.roomParams?.liveChannelInfo
        isAnchor = roomParams?.anchorInfo?.isBusy == true
        LiveRtcManager.addCallBack(roomCallback)
    }

    abstract val roomType2: String
    abstract fun onRoomStatus(status: Int, code: String)
    abstract fun restartRoom()
    abstract val isFloatLive: Boolean
    abstract fun cancelRetry()
    abstract fun setRoomState(state: Int)
    abstract fun shouldKeepChannel(): Boolean

    /**
     * Passes 0 to onLifecycleChanged, while onPaused passes 1.
     */
    override fun onResumed() {
        handler.removeCallbacks(timeoutTask)
        AppLog.logInfo(
            TAG,
            "${StringTable.decode("qpTguwog vjku?")}$this${StringTable.decode(".oUjqwnfOwvg?")}$resumed2"
        )
        LiveRtcManager.also { rtc ->
            rtc.addCallBack(roomCallback)
            rtc.onLifecycleChanged(0)
        }
    }

    override fun onPaused() {
        handler.removeCallbacks(timeoutTask)
        active = false
        // A floating room, or an activity in picture-in-picture, keeps its callback registered, so
        // manager events still reach it while paused.
        if (!isFloatLive && !ActivityModeUtils.isInPipMode(activity)) {
            LiveRtcManager.removeCallBack(roomCallback)
        }
        LiveRtcManager.onLifecycleChanged(1)
    }

    open fun onAudioOnlyChanged(audioOnly: Boolean) {}

    /**
     * The channel is released only when channelInfo is set, and shouldKeepChannel decides what
     * release is told. The callback is removed before the release call.
     */
    override fun onDetach() {
        handler.removeCallbacks(timeoutTask)
        if (this.channelInfo != null) {
            val keepChannel = shouldKeepChannel()
            LiveRtcManager.run {
                removeCallBack(roomCallback)
                release(keepChannel)
            }
        }
        LiveRtcManager.removeCallBack(roomCallback)
        channelInfo = null
    }

    /**
     * Every lifecycle hook and leaveRoom remove pending posts of this task, and onAnchorLeft does
     * too before it restarts the room.
     */
    val timeoutTask = UiTask(this, 6)

    open fun onViewHidden() {}

    fun enterRoomDelayed() {
        AppLog.logInfo(
            TAG, "${decodeText("jcpfngTgGpvgtTqqo oKuCpejqtNgcxg?")}$isAnchor"
        )
        // Runs on the main dispatcher in the owner's lifecycleScope, so the delayed entry is
        // dropped if that scope is cancelled within the 300 ms.
        owner.lifecycleScope.launch(Dispatchers.Main) {
            delay(300L)
            enterRoom()
        }
    }

    fun enterRoom() {
        val tgt = LiveRtcManager
        // Entry is skipped while a call is active, the call screen is in the foreground, or the
        // last entry already failed.
        if (CallClientState.isCallActive() || NetworkState.Holder.instance.isActivityActive()) {
            AppLog.logDebug(
                TAG, decodeText("kuEcnnkpi kipqtgf")
            )
            return
        }
        // roomViewModel is force-unwrapped here, so entry throws if it is null.
        if (roomViewModel!!.roomState.value == "enter_room_failed") {
            AppLog.logDebug(
                TAG, decodeText("pqv gpvgt nkxg .kipqtgf")
            )
            return
        }
        active = false

        // autoRetried lives in the companion, so this reset re-arms the single automatic restart
        // in onAnchorLeft for all room instances.
        autoRetried.set(false)

        tgt.addCallBack(roomCallback)

        channelInfo?.let {
            // If the manager already holds this room, the anchor video is rendered at once with
            // refreshInfo true, and rtcEnterRoom is still called below.
            if (LiveRtcManager.roomId == it.roomId) {
                this.joining = true
                renderRemoteVideo(it.anchorUid, true)
                AppLog.logError(
                    TAG, decodeText("wugt jcu lqkpgf Ejcppgn")
                )
            }
        }

        AppLog.logInfo(TAG, StringTable.decode("kpkvCiqtcCpfLqkpTqqo"))

        val reason = StringTable.decode("vt{LqkpTveTqqo")

        val containerRef = videoContainer

        // The manager's entering flag is cleared before the join request is made.
        LiveRtcManager.enteringRoom.set(false)

        tgt.rtcEnterRoom(reason, containerRef)
    }

    fun leaveRoom() {
        val rtc = LiveRtcManager
        // Local audio is muted before leaving, and the leave result code is only logged.
        rtc.muteLocalAudioStream(true)

        val code = rtc.leaveChannel()

        AppLog.logInfo(
            TAG, "${decodeText("wugt ngcxgEjcppgn?")}$code"
        )

        handler.removeCallbacks(timeoutTask)
    }

    open fun onRemoteUserJoined(targetUid: Int) {
        // A uid of 0 is ignored.
        if (targetUid == 0) return

        AppLog.logInfo(
            TAG,
            "${StringTable.decode("jcpfngWugtLqkpgf.wkf?")}$targetUid${StringTable.decode(".kuUwrrqtvVcmgOkeTqqo*+?")}$isLiveOrPrivate"
        )

        myUid = UserSessionManager.getUidAsInt()
        AppLog.logInfo(
            TAG, buildString {
                ImageCaptureHelper.appendTwoValues(
                    "jcpfngWugtLqkpgf.wkf?",
                    this,
                    targetUid,
                    ".oEwttgpvCpejqtWkf?"
                )
                append(myUid)
            }
        )
        val uid = targetUid

        val anchorUid = (roomParams?.anchorUidAsInt ?: 0)
        // Example: myUid 100, anchor 200, joiner 300, not live or private mutes the joiner's audio
        // and video. A joiner with uid 200, or any joiner while myUid is 0, is left unmuted.
        if (uid != myUid && myUid > 0 && uid != anchorUid && !isLiveOrPrivate) {
            val rtc = LiveRtcManager
            val receivingAudioCode = rtc.muteRemoteAudioStream(uid, true)
            val receivingVideoCode = rtc.muteRemoteVideoStream(uid, true)

            AppLog.logError(
                TAG, buildString {
                    append("${StringTable.decode("owvgCwfkq?")}$receivingAudioCode")
                    append("${StringTable.decode(".owvgXkfgq?")}${receivingVideoCode}")
                }
            )
        }

        // Only the anchor's own join logs this tagged entry.
        if (targetUid == channelInfo?.anchorUid) {
            Reporter.log(TaggedEntry(4141))
        }
    }


    open fun postUserEvent(targetUid: Int) {
        reportRoomEvent(targetUid, decodeText("hktuvatgoqvgaxkfgqafgeqfgf"))

        Reporter.logEvent(
            CommandMessage(8204, targetUid)
        )
    }

    fun reportRoomEvent(targetUid: Int, event: String) {
        val type = roomType2
        // Float rooms report nothing. A missing anchor uid is passed as null, and a missing room
        // type is sent as -1.
        if (type == "float_live") return
        EventReporter2(StringTable.decode("ciqtcankxg")).apply {
            putParam(StringTable.decode("v{rg"), type)
            putParam(StringTable.decode("uvcig"), event)
            putParam(StringTable.decode("cpejqtawkf"), channelInfo?.anchorUid?.toString())
            putParam(StringTable.decode("nkxgakf"), Analytics.deviceId)
            putParam(StringTable.decode("cevkqpawkf"), targetUid.toString())
            putParam(StringTable.decode("kuarm"), pkLive.toString())
            putParam(StringTable.decode("tqqoav{rg"), (roomParams?.roomType ?: -1).toString())
        }.send()
    }

    open fun onLayoutChanged(noVideo: Int) {}

    open fun onRemoteStreamReady(targetUid: Int) {}

    fun renderRemoteVideo(targetUid: Int, refreshInfo: Boolean) {
        // Only multi-guest and video rooms render remote video.
        if (!isMultiGuest && !isVideoRoom) return

        var code = -1

        // In picture-in-picture mode or when skipRender is set, code becomes 0, so the call counts
        // as a success without rendering.
        if (ActivityModeUtils.isInPipMode(activity) || CallFlags.skipRender) {
            code = 0
            AppLog.logDebug(
                TAG, decodeText("ugvwrEwttgpvCpejqtXkfgqTgpfgt rkr")
            )
            Reporter.log(TaggedEntry(4148))
        } else {
            // The PK branch renders into remoteViewContainer and then notifies onRemoteStreamReady
            // with the anchor uid, or 0 if none.
            val pkFind = pkLive && remoteViewContainer != null
            if (pkFind) {
                val rtc = LiveRtcManager
                code = rtc.setRemoteVideoRender(targetUid, remoteViewContainer, refreshInfo)
                onRemoteStreamReady((roomParams?.anchorUidAsInt ?: 0))
            } else {
                if (videoContainer == null) {
                    AppLog.logInfo(
                        TAG, decodeText("ugvwrEwttgpvXkfgqTgpfgt.tgpfgtXkgy ku pwnn")
                    )
                    // If binding still leaves the container null, code stays -1, so the retry
                    // branch below is taken.
                    bindVideoContainer()
                }
                videoContainer?.let {
                    val rtc = LiveRtcManager
                    code = rtc.setRemoteVideoRender(targetUid, it, refreshInfo)
                }
            }
            AppLog.logDebug(
                TAG, buildString {
                    append("${StringTable.decode("wrfcvgXkfgqTgpfgt.fqwdng?")}$pkFind")
                    append("${StringTable.decode(".tguwnv?")}$code")
                    append("${StringTable.decode(".vjku?")}$this")
                }
            )
        }

        val task = Runnable {
            renderRemoteVideo(targetUid, refreshInfo)
        }
        // Retry every 5 seconds until the render call succeeds.
        if (code == 0) {
            handler.removeCallbacks(task)
            cancelRetry()
        } else {
            handler.postDelayed(task, 5000)
        }
    }

    override fun bindView(root: View) {
        bindVideoContainer()
    }

    /**
     * Checks run in order and the first match wins. Float and video rooms share one view id, PK
     * rooms clear the container, and if nothing matches the previous value is kept. activity is
     * force-unwrapped.
     */
    fun bindVideoContainer() {
        if (isFloatLive) {
            videoContainer = activity!!.findViewById(R.id.jp7)
        } else if (isVideoRoom) {
            videoContainer = activity!!.findViewById(R.id.jp7)
        } else if (isMultiGuest) {
            videoContainer = activity!!.findViewById(R.id.j10)
        } else if (isPkRoom) {
            videoContainer = null
        }

        AppLog.logInfo(
            TAG, "${decodeText("oNkxgRnc{Eqpvckpgt?")}$videoContainer"
        )
    }

    fun onSignal(signal: RtcEvent) {
        // Only these two signal types are handled. A missing channel renders uid 0.
        when (signal.type) {
            20483 -> if (resumed || !isAnchor) {
                enterRoom()
            }

            20484 -> if (resumed || !isAnchor) {
                renderRemoteVideo(channelInfo?.anchorUid ?: 0, false)
            }
        }
    }

    companion object {
        /**
         * The tag is built from a decoded prefix plus the simple class name.
         */
        val TAG = decodeText("fs/") + LiveRoomBase::class.java.simpleName
        val autoRetried = AtomicBoolean(false)

        // Reverses the character rotation applied to the stored literal.
        private fun decodeText(encoded: String): String {
            val chars = CharArray(encoded.length)
            for (index in encoded.indices) {
                var code = encoded[index].code
                // Characters outside 33 to 127 are copied unchanged. For characters inside that
                // range, a negative result from sumModulo is raised by 94 before 33 is added back.
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94)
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
         * If uid is this room's anchor and no restart has happened since the last enterRoom, the
         * room is restarted and the first-frame event is reported. Example: the first call with
         * the anchor uid restarts the room, and a second call with the same uid goes to the log
         * and report at the bottom instead.
         */
        fun onAnchorLeft(room: LiveRoomBase, uid: Int) {
            val b = room.channelInfo?.anchorUid == uid
            if (b) {
                if (!autoRetried.get()) {
                    room.handler.removeCallbacks(room.timeoutTask)
                    AppLog.logDebug(
                        TAG, "${StringTable.decode("jcpfngTgpfgtUweeguu.wkf?")}$uid"
                    )
                    autoRetried.set(true)
                    room.restartRoom()
                    room.reportRoomEvent(uid, StringTable.decode("hktuvatgoqvgaxkfgqahtcog"))
                    return
                }
            }
            AppLog.logInfo(
                TAG, "${StringTable.decode("jcpfngTgpfgtUweeguu.cpqvjgt wkf?")}$uid"
            )
            room.reportRoomEvent(uid, StringTable.decode("cpqvjgtahktuvatgoqvgaxkfgqahtcog"))
        }
    }
}
