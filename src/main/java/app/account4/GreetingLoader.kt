/*
 * Fetches greeting data for the current user's gender from a RecoService endpoint. It returns null
 * when the session is incomplete, the reply is invalid, or the call throws. A valid reply's users
 * are saved to UserRepository before the data is returned.
 */
package app.account4

import app.http.ApiResponse
import app.net3.ServiceFactory
import app.api.RecoService
import app.status2.UserSessionManager
import app.prefs2.PrefsAccess
import app.crypto.StringTable
import app.ui4.AppLogs
import com.meldedor.videocall.lib_commons.model.GreetingData
import app.internal.c4
import kotlin.coroutines.cancellation.CancellationException

object GreetingLoader {

    suspend  fun fetchGreeting(
    ): GreetingData? {
        // A missing session user or gender returns null before any network call is made.
        val userInfo = UserSessionManager.getUserInfo() ?: return null
        val userGender = userInfo.getGender() ?: return null
        return try {
            val shouldFit = 19 in intArrayOf(7,8,9) && c4.isAnchorOrInterviewee()


            val service = ServiceFactory.createService(RecoService::class.java, true, true)
            val response: ApiResponse<GreetingData?>
            if (shouldFit) {
                response = service.getGreetingFit(userGender)
            } else {
                response = service.getGreetingCount(userGender)
            }

            // A reply is valid only with a non-empty phrase and exactly three users, so a reply
            // with two users falls through to the warning and null.
            if (response.isSuccess && response.data?.phrase?.isNotEmpty() == true && response.data?.users?.size == 3) {
                response.data?.users?.forEach { user ->
                    UserRepository.updateUserInfo(user)
                }

                return response.data;
            } else if (response.status == 204 || response.status == 500) {
                // Only status 204 or 500 records a timestamp; other failures just log.
                PrefsAccess.stampTime()
            }
            AppLogs.AppLog.logWarn(
                StringTable.decode("ItggvkpiTgrqukvqt{"),
                StringTable.decode("ejgemItggvkpiFcvc tgurqpug kpxcnkf")
            )
            null
        } catch (error: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops, while any other
            // exception becomes null.
            if (error is CancellationException) throw error
            error.printStackTrace()
            null
        }
    }


}
