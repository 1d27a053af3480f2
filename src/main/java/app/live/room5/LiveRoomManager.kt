package app.live.room5

import android.os.Handler
import android.os.Looper
import android.view.View
import app.crypto.StringTable
import app.task3.TaskRegistry
import app.liveroom.ui.PipCallController
import app.ui4.AppLog

/**
 * State of the floating (picture-in-picture) live room: the room shown in the float window, the
 * controller that plays it, and whether the float is ready.
 */
object LiveRoomManager {
    private const val TAG = "AgoraFloatUtil"

    /** The room the float window shows. */
    @JvmField
    var currentRoom: LiveRoomSnapshot? = null

    /** The controller playing the float room; null while no float is open. */
    @JvmField
    var liveState: PipCallController? = null

    @JvmField
    var roomReady: Boolean = false

    @JvmField
    var hideRequested: Boolean = false

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /** The live id the float has entered; null after leaving. */
    @JvmField
    var enteredLiveId: String? = null

    /** True while a float room is open and playing. */
    @JvmStatic
    fun isReadyToLive(): Boolean = roomReady && liveState != null

    /** Closes the float room for the given reason: the room is left and the float released. */
    @JvmStatic
    fun sendRoomRequest(reason: String) {
        AppLog.logInfo(TAG, "close float reason=$reason")
        val liveId = currentRoom?.roomInfo?.liveId
        mainHandler.post(CallReleaseTask(liveId, false, true))
    }

    /** Hides the float room's window (its live view) and records that a hide was asked for. */
    @JvmStatic
    fun hideLive() {
        hideRequested = true
        TaskRegistry.findTask(StringTable.decodeText("vciahnqcvarkr"))?.view?.visibility = View.GONE
    }

    /** Records that the float entered (enter = true) or left the given live room. */
    @JvmStatic
    fun enterOrLeaveRoom(liveId: String?, enter: Boolean) {
        AppLog.logInfo(TAG, "enterOrLeaveRoom liveId=$liveId,enter=$enter")
        if (enter) {
            enteredLiveId = liveId
        } else if (liveId == null || liveId == enteredLiveId) {
            enteredLiveId = null
            currentRoom = null
        }
    }
}
