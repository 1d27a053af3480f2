/*
 * A (Boolean) -> Unit callback that makes the avatar's badge view visible, whatever Boolean it
 * receives.
 */
package app.frame

import app.dialog.callback.visible
import com.meldedor.videocall.lib_commons.widget.AvatarImageView

class AvatarBindingUpdater(private val avatarView: AvatarImageView) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        avatarView.binding.badgeView.visible()
    }
}
