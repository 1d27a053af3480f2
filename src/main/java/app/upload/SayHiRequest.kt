package app.upload

import androidx.fragment.app.FragmentActivity
import app.api.AccountApi
import app.msg.MessageFrom
import app.net3.ServiceFactory
import app.status2.UserSessionManager
import com.meldedor.videocall.lib_commons.model.SayHiData
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import kotlinx.coroutines.CoroutineScope

/**
 * MessageHelper.routeByType's greeting (launched in the activity's lifecycle scope): asks the
 * server for a greeting to [userId] from [from]; on success the greeting text is sent as a text
 * message and [callback] gets it, otherwise [callback] gets the failure.
 */
class SayHiRequest(
    private val from: MessageFrom,
    private val userId: String,
    private val activity: FragmentActivity,
    private val scene: EventScene,
    private val callback: ((Result<String>) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val service = ServiceFactory.createService(AccountApi::class.java, true, true)
            val userInfo = UserSessionManager.getUserInfo()
            // 0 only when a session exists and the user never purchased (as the other greeting senders).
            val isClientSend = if (userInfo != null && userInfo.neverPurchase()) 0 else 1
            val response = service.sendGreeting(from.value(), userId, isClientSend)
            MessageHelper.logEvent(userId, response.status, response.msg ?: "")
            if (response.isSuccess) {
                val content = (response.data as SayHiData?)?.content ?: ""
                MessageHelper.sendTextMessage(userId, content, from)
                callback?.invoke(Result.success(content))
            } else {
                callback?.invoke(Result.failure(IllegalStateException(response.msg ?: "")))
            }
        } catch (e: Exception) {
            callback?.invoke(Result.failure(e))
        }
    }
}
