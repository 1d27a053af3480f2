/*
 * Debounced follow tap: it disables the image, calls onFollowClick, and re-enables the image 600
 * ms later.
 */
package app.moment.preview

import android.view.View
import android.widget.ImageView

class ProfileImageClickListener(
    private val view: ImageView,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        activity.onFollowClick()
        view.postDelayed(ProfileImageClickResetRunnable(view), 600)
    }
}
