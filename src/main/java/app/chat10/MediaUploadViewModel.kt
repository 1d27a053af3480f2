/*
 * Takes a picked media item, writes a rotated copy of its image into the app cache and uploads it
 * through a check-then-submit sequence. uploadLocalMedia hashes the copy and asks UploadService
 * how to proceed. A 206 reply leads to an HTTP PUT through uploadFile, and both that path and any
 * other success continue in uploadAndSubmit, which registers the upload and loads the resulting
 * content item. Network work runs on Dispatchers.IO, and every LiveData write is switched to
 * Dispatchers.Main. Success lands in imageLiveData or bigImageLiveData, and most failures go
 * through showResult to the inherited liveData and statusLiveData.
 */
package app.chat10

import app.ui4.ResourceUtils
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.EventReporter2
import app.http.ApiResponse
import app.live.room5.ImageUtils
import app.net3.ServiceFactory
import app.ui.base.BaseViewModel
import app.ui4.AppLog
import app.upload.BitmapFiles
import app.upload.ViewStyles
import app.util.AppUtils
import app.api.UploadService
import app.api.ContentApi
import app.core2.App
import app.crypto.StringTable
import app.telemetry3.ViewUtils
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.CheckUpload
import com.meldedor.videocall.lib_commons.model.ContentData
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

class MediaUploadViewModel : BaseViewModel<String>() {
    val messageLiveData = MutableLiveData<String>()
    val pathLiveData = MutableLiveData<String>()
    val imageLiveData = MutableLiveData<ContentData>()
    val bigImageLiveData = MutableLiveData<ContentData>()
    /**
     * Set only by showResult: 3 for the tag "a", 2 for "v" and 1 for any other tag.
     */
    val statusLiveData = MutableLiveData<Int>()
    var sourcePath :String? = null
    /** The media an avatar upload is waiting on; AvatarInfoActivity clears it before starting one. */
    var pendingUpload: LocalMedia? = null
    /** The avatar url an upload's check handed back; the web bridge clears it before an avatar upload and prefers it to the path. */
    var checkedAvatarUrl: String? = null

    /**
     * Picks a file path from a LocalMedia by trying its accessors in a fixed order; a null item
     * gives null.
     */
    object MediaPathResolver {
        fun resolvePath(localMedia: LocalMedia?): String? {
            // On API 33 and above only E() and az() are consulted, with az() used when E() is null
            // or empty. Below that, E(), aI(), az() and aG() are tried in turn and the first
            // non-empty one wins; if all are empty, aG()'s value is returned as it is, which may
            // be empty or null.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (localMedia?.E().isNullOrEmpty()) {
                    localMedia?.az()
                } else {
                    localMedia?.E()
                }
            } else {
                var pa = localMedia?.E()
                // Logs only the first candidate, before any fallback is tried.
                AppLog.logDebug(StringTable.decode("fs/WrnqcfXkgyOqfgn"), StringTable.decode("igvXkfgq eqortguuRcvj?") + pa)
                if (TextUtils.isEmpty(pa)) {
                    pa = localMedia?.aI()
                }
                if (TextUtils.isEmpty(pa)) {
                    pa = localMedia?.az()
                }
                if (TextUtils.isEmpty(pa)) {
                    pa = localMedia?.aG()
                }
                pa
            }
        }
    }

    /**
     * Returns silently when localMedia is null, when no path resolves or when the cached copy
     * cannot be hashed, and no LiveData changes in those cases. from is passed through to
     * uploadAndSubmit untouched.
     */
    fun uploadLocalMedia(localMedia: LocalMedia?, from: String = "") {
        localMedia?:return
        val duration = localMedia.a8()
        // When a1() is true, E() is taken directly; otherwise getMediaPath chooses by API level.
        val realPath = if (localMedia.a1()) localMedia.E() else getMediaPath(localMedia)
        realPath?.let {
            // imageInfo is only logged; the rotation actually applied comes from ag().
            val imageInfo = ViewStyles.imageRotation(App.instance, realPath)
            AppLog.logInfo(StringTable.decode("fs/wrnqcf"), StringTable.decode("fgitgg?") + imageInfo)
            val file = ImageUtils.rotateBitmap(BitmapFactory.decodeFile(realPath), localMedia.ag())
            // The copy is named after the current time in milliseconds, so two uploads started in
            // the same millisecond would share one file.
            val newFile = DatingApplication.instance!!.cacheDir.path + "/" + System.currentTimeMillis()
            BitmapFiles.save(file, File(newFile))
            val md5 = ImageUtils.getFileHash(newFile)
            if (md5 != null) {
                // type is one of two tags, chosen by whether aN() contains a given substring. It
                // goes to the server, to analytics and later to showResult.
                val type = if (localMedia.aN().contains(StringTable.decode("kocig"))) StringTable.decode("r") else StringTable.decode("x")
                EventReporter2(StringTable.decode("kphqawrnqcfaicnngt{")).apply {
                    putParam(StringTable.decode("v{rg"), type)
                    putParam(StringTable.decode("uk|g"), duration.toString())
                }.sendDefault()
                // Everything from here runs on IO, and viewModelScope cancels it when the
                // ViewModel is cleared.
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        AppLog.logDebug(StringTable.decode("fs/WrnqcfXkgyOqfgn"),
                                StringTable.decode("v{rg<") + type + StringTable.decode(".hkngUk|g<") + duration + StringTable.decode(".hkngOf7<") + md5)
                        val uploadService = ServiceFactory.createService(UploadService::class.java, true, true)
                        val uploadConf = uploadService.uploadByMetaUser(type, md5, duration)
                        if (uploadConf.status == 206) {
                            //接口返回206 即触发上传
                            withContext(Dispatchers.IO) {
                                val check = uploadConf.data
                                // A failed PUT ends here with a null message, so showResult falls
                                // back to the hlp string.
                                if (!uploadFile(check, newFile)) {
                                    withContext(Dispatchers.Main) {
                                        showResult(type, null)
                                    }
                                } else {
                                    // uploadAndSubmit receives the media type as its first
                                    // argument and from as its last.
                                    uploadAndSubmit(type, uploadConf, newFile, from)
                                }
                            }
                        } else {
                            // Any other successful status skips the PUT and submits directly,
                            // after reporting a status event.
                            if (uploadConf.isSuccess) {
                                EventReporter2(StringTable.decode("kphqawrnqcfaicnngt{atgu")).apply {
                                    putParam(StringTable.decode("uvcvwu"), StringTable.decode("3"))
                                    putParam(StringTable.decode("v{rg"), type)
                                    putParam(StringTable.decode("uk|g"), duration.toString())
                                }.sendDefault()

                                uploadAndSubmit(type, uploadConf, newFile, from)
                            } else {
                                withContext(Dispatchers.Main) {
                                    // Shows the server's msg, or the default string when msg is
                                    // null.
                                    showResult(type, uploadConf.msg)
                                    EventReporter2(StringTable.decode("kphqawrnqcfaicnngt{atgu")).apply {
                                        putParam(StringTable.decode("uvcvwu"), StringTable.decode("2"))
                                        putParam(StringTable.decode("v{rg"), type)
                                        putParam(StringTable.decode("uk|g"), duration.toString())
                                        putParam(StringTable.decode("oui"), uploadConf.msg)
                                    }.sendDefault()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Reached when service creation, the check call or the PUT throws, since
                        // uploadAndSubmit catches its own errors. Unlike showResult, this sets
                        // only liveData and leaves statusLiveData unchanged.
                        withContext(Dispatchers.Main) {
                            liveData.value = e.message?: ResourceUtils.getString(R.string.hlp)
                            EventReporter2(StringTable.decode("kphqawrnqcfaicnngt{atgu")).apply {
                                putParam(StringTable.decode("uvcvwu"), StringTable.decode("2"))
                                putParam(StringTable.decode("v{rg"), type)
                                putParam(StringTable.decode("uk|g"), duration.toString())
                                putParam(StringTable.decode("oui"), e.message)
                            }.sendDefault()
                        }
                    }

                }

            }
        }
    }

    /** Uploads a picked avatar for the web page (ComInfoJsImp): the same upload, tagged with the page's [scene]. */
    fun uploadAvatar(localMedia: LocalMedia?, scene: String) {
        uploadLocalMedia(localMedia, scene)
    }

    /**
     * A true ba() selects al() whatever the API level. On API 29 and above, aI() is used only when
     * i() is null, not when it is empty; older versions use az().
     */
    fun getMediaPath(localMedia: LocalMedia?): String? {
        return if (localMedia?.ba() == true) {
            localMedia.al()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            localMedia?.i()?:localMedia?.aI()
        } else {
            localMedia?.az()
        }
    }

    /**
     * Blocking PUT of the file at path to checkUpload.urlPut, so call it off the main thread. It
     * returns true only for HTTP 200, so other 2xx codes count as failure. A missing file or an
     * IOException also gives false.
     */
    fun uploadFile(checkUpload: CheckUpload, path: String): Boolean {
        var putResult = false
        val file = File(path)
        if (file.isFile) {
            val createHttpClient = app.telemetry3.UiUtils.createHttpClient()
            val fileRequestBody = FileRequestBody2(file)
            val request = Request.Builder().url(checkUpload.urlPut?:"").put(fileRequestBody).build()
            try {
                val response = createHttpClient.newCall(request).execute()
                if (response.code == 200) {
                    putResult = true
                }
                // Closed whatever the status code, which releases the connection.
                response.close()
            } catch (e: IOException) {
                // a failed request is reported as false
            }
        }
        return putResult
    }

    /**
     * Registers the uploaded file under its server filename, then fetches the created item and
     * publishes it. The avatar flag sent to uploadFromUser is 1 only when from equals "a".
     * Exceptions in these steps are caught and reported through showResult.
     */
    suspend fun uploadAndSubmit(from: String, appendAddressUpload: ApiResponse<CheckUpload>, path: String, type: String) {
        try {
            val isAvatar = (from == "a")
            val uploadService = ServiceFactory.createService(UploadService::class.java, true, true)
            // A null filename is sent as an empty string.
            val result = uploadService.uploadFromUser(from, if (isAvatar) 1 else 0, appendAddressUpload.data.filename?:"", type)
            if (!result.isSuccess) {
                withContext(Dispatchers.Main) { showResult(from, result.msg) }
                return
            }

            val contentService = ServiceFactory.createService(ContentApi::class.java, true, true)

            // A null itemId is requested as an empty string.
            val itemIdEntity = contentService.getContentDetail(result.itemId?:"")
            if (itemIdEntity.isSuccess) {
                val data = itemIdEntity.data
                val itemId = data.itemId
                // get(0) throws on an empty attachment list, and the catch below reports that as a
                // failure. A null list leaves attachment null, and the item is still published.
                val attachment = data.attachment?.get(0)
                // The first attachment's image urls are replaced by the local cache path before
                // the item is published.
                attachment?.imgUrl = path
                attachment?.imgBigUrl = path
                withContext(Dispatchers.Main) {
                    // Items whose attachmentType is "picture" go to imageLiveData, and all others
                    // go to bigImageLiveData.
                    val isImage = data.attachmentType == "picture"
                    AppLog.logDebug(StringTable.decode("fs/WrnqcfXkgyOqfgn"),
                            StringTable.decode("kvgoKf?") + itemId + StringTable.decode(".kuRkevwtg?") + isImage + StringTable.decode(".wtn?") + attachment?.url)
                    if (isImage) {
                        imageLiveData.value = data
                    } else {
                        bigImageLiveData.value = data
                    }
                }
            } else {
                withContext(Dispatchers.Main) { showResult(from, itemIdEntity.msg) }
            }
        } catch (e: Exception) {
            // The reported message ends with the value of from.
            withContext(Dispatchers.Main) { showResult(from, StringTable.decode("wrnqcf hckngf.v{rg?") + from) }
        }
    }

    /**
     * Must run on the main thread because it sets LiveData values. For example, from "v" with a
     * null message sets liveData to the hlp string and statusLiveData to 2; from "a" gives 3, and
     * any other tag gives 1.
     */
    fun showResult(from:String, message: String?) {
        liveData.value = message?: ResourceUtils.getString(R.string.hlp)
        val status = if (from == "a") 3 else 1
        statusLiveData.value =  if (from == "v") 2 else status
    }
}
