/*
 * Boolean observer: on true it shows a short resource toast and dismisses the owner fragment, and
 * on false it does nothing.
 */
package app.dialog3

import app.ui4.ToastUtil
import com.meldedor.videocall.R

class ShowSuccessToastAndDismiss(val owner: PrivateRoomSettingsFragment) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            ToastUtil.showShortToastResource(R.string.h2a)
            owner.dismiss()
        }

    }

}
