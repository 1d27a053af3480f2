package app.chat10

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.LoginService
import app.http.ApiResponse
import app.net3.ServiceFactory
import app.status2.UserSessionManager
import app.ui.base.BaseViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.meldedor.videocall.lib_commons.model.UserData
import com.meldedor.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.FormBody
import java.io.File

/**
 * Saves the user's own profile edits through account/update. liveData gets the user info the
 * server returns, errorMessage and execute get the failure text, and resultMessage gets the new
 * avatar URL once AvatarUploadTask has stored it.
 */
class ProfileViewModel : BaseViewModel<UserInfo>() {

    val errorMessage = MutableLiveData<String?>()
    val execute = MutableLiveData<String?>()
    val resultMessage = MutableLiveData<String?>()

    companion object {
        /**
         * The picked image as base64 text, the form account/update_avatar takes. Null when the
         * media has no readable file.
         */
        @JvmStatic
        fun resolveUploadPath(viewModel: ProfileViewModel, media: LocalMedia?): String? {
            val path = MediaUploadViewModel.MediaPathResolver.resolvePath(media)
            if (path.isNullOrEmpty()) return null
            val file = File(path)
            if (!file.isFile) return null
            return Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        }
    }

    /** Posts the failure text to both error observers. */
    fun showError(message: String?) {
        errorMessage.postValue(message)
        execute.postValue(message)
    }

    /**
     * Sends only the fields that are not null. tags is the language list chosen on the tag
     * screen, so it goes out as language.
     */
    fun submitProfile(
        nickname: String? = null,
        avatarUrl: String? = null,
        gender: String? = null,
        age: String? = null,
        birthday: String? = null,
        intro: String? = null,
        profession: String? = null,
        interests: String? = null,
        education: String? = null,
        tags: String? = null,
    ) {
        val form = FormBody.Builder()
        listOf(
            "nickname" to nickname, "avatar_url" to avatarUrl, "gender" to gender, "age" to age,
            "birthday" to birthday, "intro" to intro, "profession" to profession,
            "interests" to interests, "education" to education, "language" to tags,
        ).forEach { (key, value) -> if (value != null) form.add(key, value) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val service = ServiceFactory.createService(LoginService::class.java, true, false)
                val response: ApiResponse<UserData> = service.updateAccountBody(form.build())
                onProfileSaved(response)
            } catch (e: Exception) {
                showError(e.message)
            }
        }
    }

    private fun onProfileSaved(response: ApiResponse<UserData>) {
        val userInfo = response.data?.userInfo
        if (!response.isSuccess || userInfo == null) {
            showError(response.msg)
            return
        }
        UserSessionManager.saveUserInfo(userInfo)
        liveData.postValue(userInfo)
    }
}
