package helper

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.MutableLiveData
import app.api.MainApi
import app.crypto.StringTable
import app.http.ApiResponse
import app.net3.ServiceFactory
import app.telemetry3.UiUtils
import app.upload.UploadResult
import app.upload.UploadUtils
import com.meldedor.videocall.lib_commons.model.CheckUpload
import com.meldedor.videocall.lib_commons.model.ContentAttach
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Uploads a PDF a web page picked (ComInfoJsImp's pdf picker), the way app.upload's CheckUploadTask
 * uploads a file: asks MainApi.uploadFile (oss/upload_file) for a place under a fresh upload key,
 * then PUTs the document's bytes to its urlPut (HTTP 200 = done). The result goes to [liveData]:
 * the attachment (document uri, server file name) as PhotoUploader posts it, or a failed result
 * with the message.
 */
object PdfUploader {

    @JvmStatic
    suspend fun upload(file: DocumentFile, context: Context, length: Long, liveData: MutableLiveData<UploadResult>) {
        try {
            val key = UploadUtils.buildUploadKey(File(file.name ?: ""))
            val api = ServiceFactory.createService(MainApi::class.java, true, true)
            @Suppress("UNCHECKED_CAST")
            val response = suspendCoroutineUninterceptedOrReturn<Any?> {
                MainApi.DefaultImpls.uploadFile(api, key, it)
            } as ApiResponse<CheckUpload>
            val check = response.data
            if (!response.isSuccess || check == null || !put(context, check.urlPut ?: "", file)) {
                liveData.postValue(UploadResult(false, response.msg, null))
                return
            }
            val attach = ContentAttach()
            attach.setImgUrl(file.uri.toString())
            attach.setUrl(check.filename)
            liveData.postValue(UploadResult(true, StringTable.decodeText("wrnqcf uweeggf"), attach))
        } catch (e: Exception) {
            liveData.postValue(UploadResult(false, e.message, null))
        }
    }

    private fun put(context: Context, url: String, file: DocumentFile): Boolean {
        val bytes = context.contentResolver.openInputStream(file.uri)?.use { it.readBytes() } ?: return false
        val request = Request.Builder().url(url).put(RequestBody.create(null, bytes)).build()
        return UiUtils.createHttpClient().newCall(request).execute().use { it.code == 200 }
    }
}
