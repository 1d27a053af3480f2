package app.moment.preview

import android.view.View

/** The profile page's back button: closes the page. Taps are blocked for 600 ms, as on the page's other buttons. */
class BackClickListener(
    private val view: View,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        activity.finish()
        view.postDelayed(ProfileImageClickResetRunnable(view), 600)
    }
}
