package videoupload

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.chat10.MediaUploadViewModel
import app.picker.PictureResultListener
import app.picture.select.ActivityFragmentHolder
import app.picture.select.PictureSelectorBuilder
import com.luck.picture.lib.entity.LocalMedia
import com.meldedor.videocall.lib_commons.model.ContentData

/**
 * The video upload a web page asks for (ComInfoJsImp.uploadVideo): picks one video from the gallery
 * (chooseMode 2) and uploads it with the page's upload view model. The callback hears the end once:
 * success when the uploaded content comes back (bigImageLiveData, where non-picture uploads go),
 * failure when the pick is cancelled or the upload reports an error (liveData).
 */
class WebVideoUploadController(
    private val web: WebView,
    private val activity: AppCompatActivity,
    private val uploadModel: MediaUploadViewModel?,
) : VideoUploadController {

    private val pictureSelector: ActivityFragmentHolder by lazy { ActivityFragmentHolder.create(activity) }
    private var callback: VideoUploadController.Callback? = null
    private val uploadedObserver = Observer<ContentData> { finish(true) }
    private val errorObserver = Observer<String> { finish(false) }

    fun startUpload(callback: VideoUploadController.Callback) {
        this.callback = callback
        val request = PictureSelectorBuilder(pictureSelector, 2)
        request.applyImageEngine()
        request.config.selectionMode = 1
        request.setSingleDirectReturn(true)
        request.forResult(object : PictureResultListener {
            override fun onResult(result: List<LocalMedia>) {
                val model = uploadModel
                val media = result.firstOrNull()
                if (model == null || media == null) {
                    finish(false)
                    return
                }
                model.bigImageLiveData.observe(activity, uploadedObserver)
                model.liveData.observe(activity, errorObserver)
                model.uploadLocalMedia(media)
            }

            override fun onCancel() {
                finish(false)
            }
        })
    }

    private fun finish(success: Boolean) {
        val done = callback ?: return
        release()
        done.onComplete(success)
    }

    fun release() {
        callback = null
        uploadModel?.bigImageLiveData?.removeObserver(uploadedObserver)
        uploadModel?.liveData?.removeObserver(errorObserver)
    }
}
