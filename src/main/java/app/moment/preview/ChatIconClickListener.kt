package app.moment.preview

import android.view.View

/**
 * The compact chat icon beside the video-call button (shown instead of the chat button when both
 * are allowed): the same onChatClick as the chat button. Taps are blocked for 600 ms.
 */
class ChatIconClickListener(
    private val view: View,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        activity.onChatClick()
        view.postDelayed(ProfileImageClickResetRunnable(view), 600)
    }
}
