/*
 * Handles a click on a Lottie view on the user info screen by entering a live room. If the user is
 * live, it enters that user's room through the RoomGiftSender found with AppJoint. It always posts
 * ProfileCallClickResetRunnable for the view 600 ms later.
 */
package app.moment.preview

import activity.StringHelper
import android.view.View
import app.live.ui.RoomGiftSender
import com.airbnb.lottie.LottieAnimationView
import com.meldedor.lib.appjoint.AppJoint

class ProfileCallClickListener(
    private val view: LottieAnimationView,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Clickability is dropped first, so further taps do not reach this listener until
        // something sets it back.
        view.isClickable = false
        val userInfo = activity.userInfo
        // A missing userInfo or a user who is not live skips entry, but the delayed post below
        // still happens.
        if (userInfo != null && userInfo.isLivingStatus()) {
            // If no RoomGiftSender implementation is registered, the click fails with an
            // IllegalStateException instead of silently doing nothing.
            val sender = AppJoint.i.i(RoomGiftSender::class.java)
                ?: throw IllegalStateException(
                    StringHelper.appendClassName(
                        RoomGiftSender::class.java,
                        StringBuilder("Need impl "),
                        " interface"
                    ).toString()
                )
            RoomGiftSender.RoomGiftSenderDefaults.enterRoom(
                sender as RoomGiftSender,
                activity,
                userInfo,
                "from_user_info",
                userInfo.roomType,
                null, 0, null, null, null, 496
            )
        }
        // Posted on every click, whether or not a room was entered.
        view.postDelayed(ProfileCallClickResetRunnable(view), 600)
    }
}
