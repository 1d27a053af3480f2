package app.chat2

import app.api.UploadService
import app.chat10.FileRequestBody2
import app.chat10.MediaUploadViewModel
import app.crypto.MediaHelper
import app.http.ApiResponse
import app.live.room5.ImageUtils
import app.net3.ServiceFactory
import com.luck.picture.lib.entity.LocalMedia
import com.meldedor.videocall.lib_commons.model.CheckUpload
import com.meldedor.videocall.lib_commons.model.ContentAttach
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Request
import java.io.File

/**
 * Uploads the media picked for a moment, one job per file. Progress, success and failure reach
 * every registered listener on the main thread (ProgressNotifier, AttachmentNotifier and
 * ErrorNotifier), keyed by [taskKey].
 */
object MediaUploader {

    interface UploadListener {
        fun onProgress(progress: Int, uploadKey: String)

        fun onSuccess(progressKey: String, contentAttach: ContentAttach)

        fun onError(uploadKey: String)
    }

    /** One running upload; job is set once the upload has been launched. */
    class UploadTask(@JvmField val media: LocalMedia) {
        @JvmField
        var job: Job? = null
    }

    @JvmField
    val listeners = ArrayList<UploadListener>()

    /** Uploads by key. A finished upload leaves the map, whatever its outcome. */
    @JvmField
    val pendingTasks = LinkedHashMap<String, UploadTask>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The key of a media is its local file path, so the same file always maps to one key. */
    @JvmStatic
    fun taskKey(media: LocalMedia): String =
        MediaUploadViewModel.MediaPathResolver.resolvePath(media) ?: media.toString()

    /** Starts uploading [media] and returns the key its callbacks will carry. */
    @JvmStatic
    fun startUpload(media: LocalMedia): String {
        val key = taskKey(media)
        val task = UploadTask(media)
        synchronized(pendingTasks) { pendingTasks[key] = task }
        task.job = scope.launch { upload(key, media) }
        return key
    }

    private suspend fun upload(key: String, media: LocalMedia) {
        try {
            val path = MediaUploadViewModel.MediaPathResolver.resolvePath(media)
            val md5 = path?.let { ImageUtils.getFileHash(it) }
            if (path == null || md5 == null) {
                notify(ErrorNotifier(key, null))
                return
            }
            // Pictures and videos are told apart by mime type, as MediaUploadViewModel does.
            val type = if (media.mimeType.orEmpty().contains(MediaHelper.decodeText("kocig"))) {
                MediaHelper.decodeText("r")
            } else {
                MediaHelper.decodeText("x")
            }
            val service = ServiceFactory.createService(UploadService::class.java, true, true)
            val response: ApiResponse<CheckUpload> = service.uploadByMetaUser(type, md5, media.a8())
            val check = response.data
            // 206 asks for the file itself; any other success means the server already has it.
            val uploaded = when {
                check == null -> false
                response.status == 206 -> putFile(key, check, File(path))
                else -> response.isSuccess
            }
            if (!uploaded || check == null) {
                notify(ErrorNotifier(key, null))
                return
            }
            val attach = ContentAttach()
            attach.setImgUrl(path)
            attach.setUrl(check.filename)
            notify(AttachmentNotifier(key, attach, null))
        } catch (e: Exception) {
            notify(ErrorNotifier(key, null))
        } finally {
            synchronized(pendingTasks) { pendingTasks.remove(key) }
        }
    }

    private fun putFile(key: String, check: CheckUpload, file: File): Boolean {
        if (!file.isFile) return false
        val body = FileRequestBody2(file) { percent -> notify(ProgressNotifier(percent, key, null)) }
        val request = Request.Builder().url(check.urlPut.orEmpty()).put(body).build()
        app.telemetry3.UiUtils.createHttpClient().newCall(request).execute().use { return it.code == 200 }
    }

    @Suppress("UNCHECKED_CAST")
    private fun notify(notifier: Any) {
        scope.launch(block = notifier as suspend CoroutineScope.() -> Unit)
    }
}
