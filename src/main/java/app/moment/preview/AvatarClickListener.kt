package app.moment.preview

import android.view.View
import com.meldedor.videocall.lib_commons.widget.AvatarImageView

/**
 * The profile avatar. What a tap opens shows nowhere, so it only blocks taps for 600 ms, as the
 * profile's other buttons do.
 */
class AvatarClickListener(
    private val view: AvatarImageView,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        view.postDelayed(ProfileImageClickResetRunnable(view), 600)
    }
}
