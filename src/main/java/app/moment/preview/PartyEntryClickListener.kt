package app.moment.preview

import activity.StringHelper
import android.view.View
import app.live.ui.RoomGiftSender
import com.airbnb.lottie.LottieAnimationView
import com.meldedor.lib.appjoint.AppJoint

/**
 * The party entry, shown while the user is in a party room: enters the room as the live entry
 * (ProfileCallClickListener) does for a live user. Taps are blocked for 600 ms.
 */
class PartyEntryClickListener(
    private val view: LottieAnimationView,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        val userInfo = activity.userInfo
        if (userInfo != null && userInfo.isPartyStatus()) {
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
        view.postDelayed(ProfileCallClickResetRunnable(view), 600)
    }
}
