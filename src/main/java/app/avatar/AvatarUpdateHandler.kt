/*
 * Handles an avatar URL result: it closes the owner's loading dialog and logs the URL. For a
 * non-empty URL and a cached user, it stores the URL, redraws the rounded avatar and refetches
 * user info.
 */
package app.avatar

import android.widget.ImageView
import app.crypto.MediaHelper
import app.status2.UserSessionManager
import app.ui4.AppLog

class AvatarUpdateHandler(
    private val owner: AvatarFragment,
    private val avatarView: ImageView
) : (String?) -> Unit {
    override fun invoke(url: String?) {
        owner.loadingDialog?.dismiss()
        AppLog.logDebug(MediaHelper.decodeText("fs/WugtKphqEjcpigHtciogpv"),MediaHelper.decodeText("wrfcvgCxcvctWtn?")+url)
        if (!url.isNullOrEmpty()) {
            UserSessionManager.getUserInfo()?.let { user ->
                if (user.isAnchor) {
                    // Anchors keep the URL as an audit URL with a status instead of as their
                    // avatar.
                    user.avatarAuditStatus = MediaHelper.decodeText("2")
                    user.avatarAuditUrl = url
                } else {
                    user.setAvatarUrl(url)
                }
                owner.loadRoundedAvatar(avatarView, url)
                owner.viewModel.fetchUserInfo()
            }

        }
    }
}
