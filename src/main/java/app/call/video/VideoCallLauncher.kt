package app.call.video

import androidx.activity.ComponentActivity
import app.call.mode.CallMode
import app.call.session2.CallManager
import app.core3.CallScene
import app.core3.CallType
import app.call.session2.StartCallCallback
import com.meldedor.videocall.lib_commons.model.pay.EventScene

/** Starts a video call from the private chat: CallManager.startCall's full form. */
object VideoCallLauncher {
    @JvmStatic
    fun launch(
        activity: ComponentActivity, targetUid: String?, callType: CallType?, scene: EventScene, mode: CallMode,
        callback: StartCallCallback?, startTime: Long, anchorTag: String?, followed: Boolean, extraData: String?,
        attempt: Int,
    ) {
        // followed only tells whether the peer is followed; it is not a free experience call.
        CallManager.startCall(activity, targetUid ?: "", callType, scene, CallScene.fromValue(mode.name), callback,
                startTime, anchorTag, false, extraData, attempt, 0)
    }
}
