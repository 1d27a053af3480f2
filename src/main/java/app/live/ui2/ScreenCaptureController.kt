package app.live.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.service.MediaProjectionService
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import live.room.base.BaseRoomController

/**
 * The anchor's screen recording: binds the projection service while the room is open and starts
 * the projection once the user has allowed screen capture (request code 102).
 */
class ScreenCaptureController(view: View, activity: FragmentActivity) : BaseRoomController(view, activity) {

    var mediaProjectionService: MediaProjectionService? = null

    private var connection: MediaProjectionConnection? = null

    override fun bindView(view: View) {
    }

    override fun onViewBound() {
        val host = activity ?: return
        val conn = MediaProjectionConnection(this)
        connection = conn
        host.bindService(Intent(host, MediaProjectionService::class.java), conn, Context.BIND_AUTO_CREATE)
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 102) return
        AppLog.logDebug("MediaProjectionController", "onActivityResult resultCode=$resultCode")
        if (resultCode == Activity.RESULT_OK && data != null) {
            mediaProjectionService?.startProjection(resultCode, data)
        }
    }

    override fun onDetach() {
        super.onDetach()
        connection?.let {
            try {
                activity?.unbindService(it)
            } catch (e: Exception) {
            }
        }
        connection = null
    }
}
