package picker

import app.dating.anchor.AvatarInfoActivity
import app.picker.PictureResultListener
import com.luck.picture.lib.entity.LocalMedia

/**
 * AvatarInfoActivity's cropped-picture result: the cropped avatar becomes the activity's preview
 * and selection, as a direct pick does; a cancelled crop leaves the current selection.
 */
class AvatarPickListener(private val activity: AvatarInfoActivity) : PictureResultListener {
    override fun onResult(result: List<LocalMedia>?) {
        activity.showAvatarPreview(result ?: return)
    }

    override fun onCancel() {
    }
}
