/*
 * Success callback for an avatar frame load: it puts the loaded drawable into the frame image only
 * when the user's resolved frame URL still equals the tag item's URL.
 */
package app.avatar.view

import android.graphics.drawable.Drawable
import app.live.model.UserAvatar
import com.meldedor.videocall.lib_commons.widget.AvatarImageView

class AvatarFrameUpdateAction(
    private val info: UserAvatar?,
    private val tag: BagItemInfo,
    private val view: AvatarImageView
) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        // Both sides may be null, and null equals null here, so a user with no resolved frame and
        // a tag with no item still pass the check.
        if (info?.resolvedAvatarFrame()?.rscUrl == tag.item?.rscUrl) {
            view.avatarFrameImage.setImageDrawable(drawable)
        }
    }
}
