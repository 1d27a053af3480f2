package app.browse

import androidx.lifecycle.ViewModel
import app.api.UploadService
import app.chat10.MediaUploadViewModel
import app.crypto.MediaHelper
import app.live.room5.FileUploadTask
import app.live.room5.ImageUtils
import app.live.room5.UploadFailureNotifier
import app.net3.ServiceFactory
import app.flow.toFlowWrapper
import app.live.room4.LiveApi
import app.observe.ApiCall
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The live room input panels' view model (ChatInputDialog, RoomInputHolder). Its [uploadMedia] uploads a picked
 * picture; the result reaches the panels as an app.live.model2.ConfigHolder event (room5's FileUploadTask on
 * success, UploadFailureNotifier on failure).
 */
class MediaUploader : ViewModel() {

    /**
     * The live profile update (live/update_profile) for the start screen's room card: the
     * uploaded [cover] with the given texts, room type and scene, as a request the caller starts.
     */
    fun queryCallRecords(
        cover: String,
        roomType: Int,
        title: String,
        announcement: String,
        themeId: String,
        liveId: String,
        scene: String
    ): ApiCall<Any> =
        ServiceFactory.createService(LiveApi::class.java, true, true)
            .updateLiveProfile(cover, title, announcement, themeId, roomType, liveId, 0, scene)
            .toFlowWrapper()

    companion object {

        /**
         * Asks the server where to put [media] (by md5 and size), then lets FileUploadTask put the file and publish
         * the attachment. A missing path, a failed check or a network error is published as a failed upload.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun uploadMedia(media: LocalMedia, scope: CoroutineScope) {
            scope.launch(Dispatchers.IO) {
                val path = MediaUploadViewModel.MediaPathResolver.resolvePath(media)
                val md5 = path?.let { ImageUtils.getFileHash(it) }
                val response = if (path == null || md5 == null) null else try {
                    ServiceFactory.createService(UploadService::class.java, true, true)
                        .uploadByMetaUser(MediaHelper.decodeText("r"), md5, media.a8())
                } catch (e: Exception) {
                    null
                }
                if (path != null && response != null && response.isSuccess && response.data != null) {
                    (FileUploadTask(response, path, null) as suspend CoroutineScope.() -> Unit).invoke(this)
                } else {
                    withContext(Dispatchers.Main, UploadFailureNotifier(null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }
}
