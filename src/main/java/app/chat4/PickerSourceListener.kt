package app.chat4

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.picker.PictureResultListener
import app.picture.select.ActivityFragmentHolder
import app.picture.select.PathCallback
import app.picture.select.PictureSelectorBuilder
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Answer of the camera-or-album choice dialog of the chat input panel's more button: "camera"
 * opens the camera, anything else the album (as PathCallbackAdapter does), and the picked images
 * are sent through the panel's [MediaPicker] (SendMediaJob).
 */
class PickerSourceListener(private val picker: MediaPicker) : PathCallback {

    override fun onPathChosen(str: String?) {
        val activity = picker.container.activity as FragmentActivity
        val builder = PictureSelectorBuilder(ActivityFragmentHolder.of(activity), 1)
        builder.applyImageEngine()
        if ("camera" == str) {
            builder.config.camera = true
        }
        builder.startPicker(false, object : PictureResultListener {
            override fun onResult(result: List<LocalMedia>?) {
                activity.lifecycleScope.launch(
                    block = SendMediaJob(picker, result, null) as suspend CoroutineScope.() -> Unit
                )
            }

            override fun onCancel() {
            }
        })
    }
}
