package app.dispatch

import app.profile.edit.EditProfileActivity

class AvatarUpdater(private val screen: EditProfileActivity) : (String?) -> Unit {
    override fun invoke(s: String?) {
        // A null or empty URL skips the profile update, but the loading dialog below is still
        // dismissed.
        if (!s.isNullOrEmpty()) {
            val screen = this.screen
            val userInfo = screen.userInfo
            // Anchors get the URL as an audit URL with status "0"; other users get it set
            // directly.
            if (!userInfo.isAnchor()) {
                userInfo.setAvatarUrl(s)
            } else {
                userInfo.setAvatarAuditStatus("0")
                userInfo.setAvatarAuditUrl(s)
            }
            val profileViewModel = screen.profileViewModel
            profileViewModel.updateAvatar(screen.userInfo)
        }
        if (EditProfileActivity.getLoadingDialog(this.screen).isShowing()) {
            EditProfileActivity.getLoadingDialog(this.screen).dismiss()
        }
    }
}
