package app.moment.preview

import android.view.View
import app.call.session2.CallManager
import com.meldedor.videocall.lib_commons.model.pay.EventScene

/**
 * The profile's video call button: starts a video call with the profile's user from the profile
 * scene (as AlbumCallClickListener does from the album preview). Taps are blocked for 600 ms so one
 * press starts only one call.
 */
class VideoCallClickListener(
    private val view: View,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        val uid = activity.targetUid
        if (uid != null) {
            CallManager.startCall(
                activity,
                uid,
                null,
                EventScene.InfoVideo,
                null,
                null,
                0L,
                null,
                activity.userInfo?.getCanExperienceCall() == true,
                null,
                0,
                0
            )
        }
        view.postDelayed(AlbumCallResetRunnable(view), 600)
    }
}
