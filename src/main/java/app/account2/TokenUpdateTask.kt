/*
 * Calls LoginService.logout with the user's token (empty string if null) and authSecret.
 * accountNet is marked as logged out when the call succeeds or throws; a failed response leaves
 * loggedIn unchanged.
 */
package app.account2

import app.api.LoginService
import app.http.ApiResponse
import app.net3.ServiceFactory
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.model.UserInfo

class TokenUpdateTask(private val userInfo: UserInfo,private val authSecret: String,private val accountNet: AccountNetImpl)  {
    suspend fun run() {
        try {
            val apiService = ServiceFactory.createService(
                LoginService::class.java,
                true,
                true
            )
            val response: ApiResponse<*> = apiService.logout(userInfo.token ?: "", authSecret)
            if (response.isSuccess) {
                accountNet.loggedIn = false
            }
        } catch (e: Exception) {
            AppLog.logError("AccountNetImpl", e.message.toString())
            accountNet.loggedIn = false
        }
    }
}
