package app.moment.preview

import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.profile.edit.EditProfileActivity

/**
 * The top-right icon (updateEditIcon): on the user's own profile it is the edit icon and opens
 * EditProfileActivity; on another user's profile it is the video icon and starts a call as the
 * video call button does. Taps are blocked for 600 ms.
 */
class VideoIconClickListener(
    private val view: ImageView,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.isSelfProfile()) {
            view.isClickable = false
            activity.startActivity(Intent(activity, EditProfileActivity::class.java))
            view.postDelayed(ProfileImageClickResetRunnable(view), 600)
        } else {
            VideoCallClickListener(view, activity).onClick(v)
        }
    }
}
