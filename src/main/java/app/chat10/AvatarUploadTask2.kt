package app.chat10

import android.util.Base64
import app.api.LoginService
import app.crypto.MediaHelper
import app.net3.ServiceFactory
import app.status2.UserSessionManager
import app.ui4.ResourceUtils
import com.meldedor.videocall.R
import com.luck.picture.lib.entity.LocalMedia
import com.meldedor.videocall.lib_commons.model.UploadAvatarModel
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Uploads the picked avatar through account/update_avatar for a MediaUploadViewModel (the
 * ProfileViewModel twin is AvatarUploadTask). The new avatar URL goes to messageLiveData; a
 * failure text goes to liveData.
 */
class AvatarUploadTask2(
    private val viewModel: MediaUploadViewModel,
    private val media: LocalMedia?,
    private val scene: String
) : suspend (CoroutineScope) -> Unit {

    /** The form its callers launch: the trailing continuation is the coroutine's own (unused, null). */
    constructor(viewModel: MediaUploadViewModel, media: LocalMedia?, scene: String, continuation: Continuation<*>?) : this(viewModel, media, scene)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The picked image goes out as base64 text, as ProfileViewModel.resolveUploadPath builds it.
            val path = MediaUploadViewModel.MediaPathResolver.resolvePath(media)
            val file = if (path.isNullOrEmpty()) null else File(path)
            if (file == null || !file.isFile) {
                viewModel.liveData.postValue(MediaHelper.decodeText("rke gttqt"))
                return
            }
            val avatarB64 = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
            val loginService = ServiceFactory.createService(LoginService::class.java, true, false)
            val response = loginService.updateAvatar(UserSessionManager.getToken(), avatarB64, scene)
            val avatarUrl = (response.data as UploadAvatarModel?)?.avatarUrl
            if (!response.isSuccess || avatarUrl.isNullOrEmpty()) {
                viewModel.liveData.postValue(response.msg ?: ResourceUtils.getString(R.string.hlp))
                return
            }
            UserSessionManager.updateAvatar(avatarUrl)
            viewModel.messageLiveData.postValue(avatarUrl)
        } catch (e: Exception) {
            viewModel.liveData.postValue(e.message ?: ResourceUtils.getString(R.string.hlp))
        }
    }
}
