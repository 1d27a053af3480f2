package helper

import androidx.lifecycle.MutableLiveData
import app.api.UploadService
import app.chat10.FileRequestBody2
import app.crypto.StringTable
import app.live.room5.ImageUtils
import app.net3.ServiceFactory
import app.telemetry3.UiUtils
import app.upload.UploadResult
import com.meldedor.videocall.lib_commons.model.ContentAttach
import java.io.File
import okhttp3.Request

/**
 * Uploads a photo a web page picked (ComInfoJsImp.uploadPhoto), the way MediaUploadViewModel uploads
 * media: asks where to put it (UploadService.uploadByMetaUser by type, md5 and size); status 206 means
 * the file is PUT there first (HTTP 200 = done), any other success means the server has it. The
 * result goes to [liveData]: the attachment (local path, server file name) as app.upload's
 * UploadUtils.postAttachment builds it, or a failed result with the message.
 */
object PhotoUploader {

    @JvmStatic
    suspend fun upload(path: String, type: String, length: Long, liveData: MutableLiveData<UploadResult>) {
        try {
            val md5 = ImageUtils.getFileHash(path)
            if (md5 == null) {
                liveData.postValue(UploadResult(false, StringTable.decodeText(""), null))
                return
            }
            val response = ServiceFactory.createService(UploadService::class.java, true, true)
                .uploadByMetaUser(type, md5, length)
            val check = response.data
            val stored = when {
                check == null -> false
                response.status == 206 -> put(check.urlPut ?: "", path)
                else -> response.isSuccess
            }
            if (!stored || check == null) {
                liveData.postValue(UploadResult(false, response.msg, null))
                return
            }
            val attach = ContentAttach()
            attach.setImgUrl(path)
            attach.setUrl(check.filename)
            liveData.postValue(UploadResult(true, StringTable.decodeText("wrnqcf uweeggf"), attach))
        } catch (e: Exception) {
            liveData.postValue(UploadResult(false, e.message, null))
        }
    }

    private fun put(url: String, path: String): Boolean {
        val file = File(path)
        if (!file.isFile) return false
        val request = Request.Builder().url(url).put(FileRequestBody2(file)).build()
        return UiUtils.createHttpClient().newCall(request).execute().use { it.code == 200 }
    }
}
