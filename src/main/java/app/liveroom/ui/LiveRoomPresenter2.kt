package app.liveroom.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui4.AppLog
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo

/**
 * The live room's stream controller: joins the room's channel, renders the anchor video in the
 * room layout and owns the view controller that lays the video containers out.
 */
class LiveRoomPresenter2(view: View, activity: FragmentActivity) : LiveRoomBase(view, activity) {

    var roomView: LiveRoomViewController? = null

    override val roomType2: String = "live"

    override val isFloatLive: Boolean = false

    override fun onViewBound() {
        super.onViewBound()
        roomView = LiveRoomViewController(view, owner).also { it.attach() }
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
        // A room with a channel is entered once it is on screen.
        if (info != null && channelInfo != null && resumed && !joining) {
            enterRoomDelayed()
        }
    }

    override fun onResumed() {
        super.onResumed()
        if (channelInfo != null && !joining) {
            enterRoom()
        }
    }

    override fun onRoomStatus(status: Int, code: String) {
        AppLog.logInfo(TAG, "onRoomStatus status=$status,code=$code")
    }

    override fun restartRoom() {
        if (resumed) {
            joining = false
            enterRoom()
        }
    }

    override fun cancelRetry() {
        handler.removeCallbacks(timeoutTask)
    }

    override fun setRoomState(state: Int) {
        // The anchor left the channel: its video is no longer shown.
        if (state == channelInfo?.anchorUid) {
            active = false
            hasVideoStream = false
        }
        videoState = state
    }

    /** The channel stays joined while the room goes on in the picture-in-picture window. */
    override fun shouldKeepChannel(): Boolean = PipLiveRoomController.pipRequested
}
