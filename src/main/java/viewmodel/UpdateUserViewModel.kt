package viewmodel

import androidx.lifecycle.ViewModel
import app.api.AccountApi
import app.http.FormBodies
import app.net3.ServiceFactory
import app.ui4.AppLog

/**
 * The user updates a web page asks for (ComInfoJsImp): sendYxWelcome asks the server to send the
 * user's IM (YunXin) welcome message, AccountApi.sendWelcomeMessage.
 */
class UpdateUserViewModel : ViewModel() {

    suspend fun sendYxWelcome() {
        try {
            ServiceFactory.createService(AccountApi::class.java, true, true)
                .sendWelcomeMessage(FormBodies.formBody())
        } catch (e: Exception) {
            AppLog.logError("UpdateUserViewModel", "send_welcome failed " + e.message)
        }
    }
}
