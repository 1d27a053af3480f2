/*
 * Loads paged user lists from RecoService, routes each successful page into one of four LiveData
 * streams, and caches every returned user through UserRepository. Both suspend loaders first read
 * the current user's profile from AppConfig.UserSessionManager to build the request filters. They
 * then pick the target stream by comparing the tab argument with strings produced by the private
 * decode helpers. A failed response posts its message to errorMessage, and other exceptions are
 * also logged and reported. loadPunishTips runs on its own and fills punishTips from UserApi.
 */
package app.chat10

import app.ui4.TabKind
import androidx.lifecycle.MutableLiveData
import app.account4.UserRepository
import app.api.RecoService
import app.api.UserApi
import app.crypto.StringTable
import app.gift6.PaySuccessReporter
import app.http.FormBodies
import app.login.MathUtils
import app.net3.ServiceFactory
import app.session.HomeTabs
import app.status2.AppConfig
import app.ui.base.BaseViewModel
import app.ui4.AppLogs
import app.upload.ViewStyles
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.AnchorPunishTip
import com.meldedor.videocall.lib_commons.model.RefreshInfo
import com.meldedor.videocall.lib_commons.model.UserInfo
import app.internal.c4
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.ImageCaptureHelper

/**
 * 用户列表ViewModel
 */
class UserListViewModel : BaseViewModel<Boolean>() {
    
    // 用户数据
    val firstUsers = MutableLiveData<RefreshInfo<UserInfo>>()
    /**
     * Like firstUsers, these are written only with postValue, so a loader can run on any thread.
     * If two pages are posted before the main thread dispatches, observers see only the later one.
     */
    val nearbyUsers = MutableLiveData<RefreshInfo<UserInfo>>()
    val onlineUsers = MutableLiveData<RefreshInfo<UserInfo>>()
    val recentUsers = MutableLiveData<RefreshInfo<UserInfo>>()
    
    // 错误消息
    val errorMessage = MutableLiveData<String>()
    
    // 惩罚提示
    val punishTips = MutableLiveData<ArrayList<AnchorPunishTip>>()
    
    /**
     * Decodes an obfuscated string: each character in the range 33..127 is mapped
     * through [offset] and wrapped back into the 94 printable characters.
     */
    private inline fun decode(text: String, offset: (Int) -> Int): String {
        // The output always has the same length as the input, one character per position.
        val chars = CharArray(text.length)
        for (i in text.indices) {
            var code = text[i].code
            // Characters outside 33..127, such as a space, are copied through unchanged.
            if (code in 33..127) {
                var shifted = offset(code)
                // A negative offset result is wrapped by 94; for example, -5 becomes 89 and then
                // 122 after the shift below.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[i] = code.toChar()
        }
        return String(chars)
    }
    
    /**
     * The two decode variants differ only in the helper object that computes the offset and in the
     * sign of its third argument (2 versus -2), so the same literal yields different results in
     * each.
     */
    private fun decodeWithMathUtils(text: String): String =
        decode(text) { MathUtils.offsetMod(it, -33, 2, 94) }
    
    private fun decodeWithCaptureHelper(text: String): String =
        decode(text) { ImageCaptureHelper.offsetMod(it, -33, -2, 94) }
    
    /**
     * 加载用户列表
     * @param pageIndex 页码
     * @param pageSize 每页大小
     * @param tab Tab类型
     * @param refresh 是否刷新
     */
    suspend fun loadUsers(pageIndex: Int, pageSize: Int, tab: String, refresh: Boolean) {
        // 获取用户信息
        val userInfo = AppConfig.UserSessionManager.getUserInfo()
        // A missing session does not stop the request: every filter falls back to an empty string,
        // except gender, which gets a fixed decoded default.
        val userState = userInfo?.getState() ?: ""
        val userCity = userInfo?.getCity() ?: ""
        val userPurpose = userInfo?.purpose ?: ""
        val userGender = userInfo?.getGender() ?: decodeWithMathUtils("q")
        val userInterests = userInfo?.interests ?: ""
        
        // needRealPhone is non-empty only when c4.isAnchorOrInterviewee() returns true.
        val needRealPhone = if (c4.isAnchorOrInterviewee()) decodeWithMathUtils("wugt") else ""
        
        try {
            // The endpoint is chosen by whether TabKind.LiveWall appears anywhere in
            // HomeTabs.tabRegistry. Both endpoints take the same nine arguments.
            val response = if (HomeTabs.tabRegistry.indexOf(TabKind.LiveWall) != -1) {
                ServiceFactory.createService(RecoService::class.java, true, true)
                    .getPhotoWallLiveMix(
                        pageIndex, pageSize, tab, userState, userCity,
                        userPurpose, userGender, userInterests, needRealPhone
                    )
            } else {
                ServiceFactory.createService(RecoService::class.java, true, true)
                    .getPhotoWallMix(
                        pageIndex, pageSize, tab, userState, userCity,
                        userPurpose, userGender, userInterests, needRealPhone
                    )
            }
            
            // On success, the second RefreshInfo argument is list.isNotEmpty(), so an empty page
            // tells observers that nothing more came back.
            if (response.isSuccess) {
                val list = response.data
                
                // 根据tab类型分发到不同的LiveData
                when (tab) {
                    // If tab matches none of the four keys, no stream is posted, but the users are
                    // still cached below.
                    decodeWithCaptureHelper("pgctd{") -> {
                        nearbyUsers.postValue(RefreshInfo(
                            list,
                            list.isNotEmpty(),
                            refresh
                        ))
                    }
                    decodeWithCaptureHelper("vqrawr") -> {
                        onlineUsers.postValue(RefreshInfo(
                            list,
                            list.isNotEmpty(),
                            refresh
                        ))
                    }
                    decodeWithCaptureHelper("cnn") -> {
                        firstUsers.postValue(RefreshInfo(
                            list,
                            list.isNotEmpty(),
                            refresh
                        ))
                    }
                    decodeWithCaptureHelper("pgy") -> {
                        recentUsers.postValue(RefreshInfo(
                            list,
                            list.isNotEmpty(),
                            refresh
                        ))
                    }
                }
                // Caching happens after the post, on the whole list, whatever the tab.
                list.forEach { UserRepository.updateUserInfo(it) }
            } else {
                // No exception is thrown here, so only errorMessage observers learn of the
                // failure.
                errorMessage.postValue(response.msg)
            }
            
        } catch (e: Exception) {
            // Rethrowing cancellation lets the coroutine stop normally, instead of being reported
            // as a load error.
            if (e is CancellationException) throw e
            // Exceptions are logged and reported, and a generic error string is posted to observers.
            errorMessage.postValue(ViewStyles.getString3(R.string.hlp))
            AppLogs.AppLog.logInfo(StringTable.MediaHelper.decodeString("Kocig"), "tgswguvRjqvqYcnn gttqt< $e")
            PaySuccessReporter.reportError(
                StringTable.MediaHelper.decodeString("rjqvqaycnnaokz"),
                e.toString()
            )
        }
    }
    
    /**
     * 第二段
     */
    suspend fun loadNextUsers(pageIndex: Int, pageSize: Int, tab: String, refresh: Boolean,option:Int,countryCode:String,languageCode:String,anchorTags:Int) {
        // 获取用户信息
        val userInfo = AppConfig.UserSessionManager.getUserInfo()
        val userState = userInfo?.getState() ?: ""
        val userCity = userInfo?.getCity() ?: ""
        val userPurpose = userInfo?.purpose ?: ""
        val userGender = userInfo?.getGender() ?: decodeWithMathUtils("q")
        val userInterests = userInfo?.interests ?: ""
        
        val needRealPhone = if (c4.isAnchorOrInterviewee()) decodeWithMathUtils("wugt") else ""
        
        try {
            // Unlike loadUsers, this always calls getPhotoWallWwReal, whatever the tab registry
            // holds. It passes option, countryCode, languageCode and anchorTags straight through
            // after the shared filters.
            val response = ServiceFactory.createService(RecoService::class.java, true, true)
                .getPhotoWallWwReal(
                    pageIndex, pageSize, tab, userState, userCity,
                    userPurpose, userGender, userInterests, needRealPhone,option, countryCode, languageCode,anchorTags)

            if (response.isSuccess) {
                val list = response.data
                
                // 根据tab类型分发到不同的LiveData
                val dtList=RefreshInfo(
                    list,
                    list.isNotEmpty(),
                    refresh
                )
                // A single RefreshInfo is built before the match and posted to whichever stream
                // the tab selects.
                when (tab) {
                    decodeWithMathUtils("pgctd{") -> {
                        nearbyUsers.postValue(dtList)
                    }
                    decodeWithMathUtils("vqrawr") -> {
                        onlineUsers.postValue(dtList)
                    }
                    decodeWithMathUtils("cnn") -> {
                        firstUsers.postValue(dtList)
                    }
                    decodeWithMathUtils("pgy") -> {
                        recentUsers.postValue(dtList)
                    }
                }
                // As in loadUsers, every returned user is cached even when no stream matched the
                // tab.
                list.forEach { UserRepository.updateUserInfo(it) }
            } else {
                errorMessage.postValue(response.msg)
            }
            
        } catch (e: Exception) {
            // Cancellation is rethrown before any error handling, for the same reason as in
            // loadUsers.
            if (e is CancellationException) throw e
            // As in loadUsers, an exception also posts a generic error string to observers.
            errorMessage.postValue(ViewStyles.getString3(R.string.hlp))
            AppLogs.AppLog.logInfo(StringTable.MediaHelper.decodeString("Kocig"), "tgswguvRjqvqYcnn gttqt< $e")
            PaySuccessReporter.reportError(
                StringTable.MediaHelper.decodeString("rjqvqaycnnaokz"),
                e.toString()
            )
        }
    }
    
    /**
     * 加载违规提示
     */
    fun loadPunishTips() {
        // This method is not suspend; it launches in the scope returned by
        // c4.getViewModelScope(this) and returns at once.
        c4.getViewModelScope(this).launch {
            try {
                // The request sends an empty form body built by FormBodies.formBody().
                val response = ServiceFactory.createService(UserApi::class.java, true, true)
                    .queryRecentViolation(FormBodies.formBody())
                // A failed response is ignored, so punishTips keeps whatever value it held before.
                if (response.isSuccess) {
                    punishTips.postValue(response.data)
                }
            } catch (e: Exception) {
                // Every exception, including cancellation, is only logged here, and errorMessage
                // is not touched.
                AppLogs.AppLog.logInfo(decodeWithCaptureHelper("swgt{RwpkujVkr"), e.toString())
            }
        }
    }
}
