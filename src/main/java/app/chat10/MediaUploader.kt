package app.chat10

import app.api.UploadService
import app.http.ApiResponse
import app.live.room5.ImageUtils
import app.net3.ServiceFactory
import app.ui4.AppLog
import com.luck.picture.lib.entity.LocalMedia
import com.meldedor.videocall.lib_commons.model.CheckUpload
import com.meldedor.videocall.lib_commons.model.ContentAttach
import com.meldedor.videocall.lib_commons.model.ContentData
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import java.io.File

/**
 * Uploads the file picked on the feedback screen (MediaPickCallback) the way app.chat2.MediaUploader
 * uploads moment media: uploadByMetaUser with its md5 and size, the file itself PUT when the server
 * answers 206. On success [viewModel].contentResult gets a ContentData whose one attachment carries
 * the local path and the server file name; any failure posts false to [viewModel].loading.
 */
class MediaUploader(
    private val viewModel: ChatUploadViewModel,
    private val path: String,
    private val media: LocalMedia,
    private val type: String,
    private val size: Long,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val md5 = ImageUtils.getFileHash(path)
            if (md5 == null) {
                viewModel.loading.postValue(false)
                return
            }
            val service = ServiceFactory.createService(UploadService::class.java, true, true)
            val response: ApiResponse<CheckUpload> = service.uploadByMetaUser(type, md5, size)
            val check = response.data
            val uploaded = when {
                check == null -> false
                response.status == 206 -> putFile(check, File(path))
                else -> response.isSuccess
            }
            if (!uploaded || check == null) {
                viewModel.loading.postValue(false)
                return
            }
            val attach = ContentAttach()
            attach.setImgUrl(path)
            attach.setUrl(check.filename)
            val content = ContentData()
            content.attachmentType = type
            content.attachment = arrayListOf(attach)
            viewModel.contentResult.postValue(content)
        } catch (e: Exception) {
            AppLog.log("MediaUploader", "upload ${media.a8()}: $e")
            viewModel.loading.postValue(false)
        }
    }

    private fun putFile(check: CheckUpload, file: File): Boolean {
        if (!file.isFile) return false
        val request = Request.Builder().url(check.urlPut.orEmpty()).put(FileRequestBody2(file)).build()
        app.telemetry3.UiUtils.createHttpClient().newCall(request).execute().use { return it.code == 200 }
    }
}
