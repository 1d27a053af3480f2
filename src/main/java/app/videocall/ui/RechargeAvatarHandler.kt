package app.videocall.ui

import android.app.Activity
import android.app.Dialog

/**
 * The avatar tap of VideoCallFragment2's recharge dialog. The dialog cannot be cancelled by touch
 * or back, so its own handlers close it: this one dismisses it.
 */
class RechargeAvatarHandler(
    val presenter: VideoCallFragment2,
    val reason: String?,
    val activity: Activity?,
) : Function1<Any, Unit> {

    override fun invoke(dialog: Any) {
        (dialog as Dialog).dismiss()
    }
}
