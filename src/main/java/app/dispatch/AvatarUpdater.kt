/*
 * Handles a new avatar URL for the edit-profile screen: a non-empty URL is stored on the user info
 * and sent to the profile view model, and the loading dialog is then closed whether or not a URL
 * arrived.
 */
package app.dispatch

import app.profile.edit.EditProfileActivity

class AvatarUpdater(private val screen: EditProfileActivity) : (String?) -> Unit {
    override fun invoke(s: String?) {
        if (!s.isNullOrEmpty()) {
            val screen = this.screen
            val userInfo = screen.userInfo
            // Anchor accounts do not get the URL set directly; it is stored as the audit URL and
            // the audit status is set to "0".
            if (!userInfo.isAnchor) {
                userInfo.setAvatarUrl(s)
            } else {
                userInfo.avatarAuditStatus = "0"
                userInfo.avatarAuditUrl = s
            }
            val profileViewModel = screen.profileViewModel
            profileViewModel.updateAvatar(screen.userInfo)
        }
        // This runs for null or empty input too, so the dialog is closed on every call.
        if (this.screen.loadingDialog.isShowing) {
            this.screen.loadingDialog.dismiss()
        }
    }
}
