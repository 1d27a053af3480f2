/*
 * A (Boolean) -> Unit callback that calls refreshFrame on the avatar, whatever its argument.
 */
package app.frame

import com.meldedor.videocall.lib_commons.widget.AvatarImageView

class AvatarRefreshAction(private val avatarView: AvatarImageView) : (Boolean) -> Unit {
    override fun invoke(isMine: Boolean) {
        avatarView.refreshFrame()
    }
}
