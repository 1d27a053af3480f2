/*
 * Ignores its argument, shows a short toast, disables invite-mic on the dialog's user info if it
 * is present, then updates the follow button.
 */
package app.guide

import app.ui4.ToastUtil
import com.meldedor.videocall.R

private class ShowErrorAndRefreshLambda(private val dialog: UserCardDialog) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        ToastUtil.showShortToastResource(R.string.h7h)
        dialog.userInfo?.disableInviteMic()
        dialog.updateFollowButton()
    }
}
