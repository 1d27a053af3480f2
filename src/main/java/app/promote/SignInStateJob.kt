package app.promote

import app.api.UserApi
import app.net3.ServiceFactory
import app.ui4.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Launched on the IO dispatcher when [holder] is constructed: asks check_in/get_status and shows the
 * holder's sign-in popup when the answer says the entrance is shown. No scene is sent (a null form
 * field is left out of the request). A failed request shows nothing.
 */
class SignInStateJob(
    private val holder: SignInViewHolder,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val service = ServiceFactory.createService(UserApi::class.java, true, true)
            service.getCheckInStatus(null).collect { status ->
                if (status.showSignInEntrance()) {
                    withContext(Dispatchers.Main) {
                        holder.popup.show()
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.logInfo("SignInStateJob", "check_in/get_status failed " + e.message)
        }
    }
}
