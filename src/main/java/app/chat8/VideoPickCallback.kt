package app.chat8

import app.picker.PictureResultListener
import com.luck.picture.lib.entity.LocalMedia

/**
 * VideoUploadPanel's picker result: the first picked video becomes the panel's selection and is
 * uploaded; a cancelled pick finishes the panel as a cancelled price dialog does.
 */
class VideoPickCallback(private val panel: VideoUploadPanel) : PictureResultListener {
    override fun onResult(result: List<LocalMedia>?) {
        val media = result?.firstOrNull() ?: return
        panel.selectedMedia = media
        panel.uploadSelectedMedia()
    }

    override fun onCancel() {
        panel.notifyFinished(false)
    }
}
