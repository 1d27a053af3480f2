/*
 * Callback for a frame load that delivers no drawable: it stops the avatar's animations, but only
 * while the user's resolved frame URL still equals the tag item's URL.
 */
package app.avatar.view

import app.live.model.UserAvatar
import com.meldedor.videocall.lib_commons.widget.AvatarImageView

class AvatarResetAction(
    private val info: UserAvatar?,
    private val tag: BagItemInfo,
    private val view: AvatarImageView
) : () -> Unit {
    override fun invoke() {
        if (info?.resolvedAvatarFrame()?.rscUrl == tag.item?.rscUrl) {
            view.stopAnimations()
        }
    }
}
