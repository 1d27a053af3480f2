/*
 * Handles a successful chat room send. It reports success to the owner, logs the message, and then
 * launches a main-scope coroutine. That coroutine polls the message's callback extension for a
 * JSON object whose user id matches the stored id, and shows its text as a short toast.
 */
package app.chatroom2

import app.status2.UserSessionManager
import app.crypto.MediaHelper
import app.ui4.AppLog
import app.ui4.ToastUtil
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class OnMessageReceived(val owner: ChatRoomPresenter, val message: ChatRoomMessage) : (() -> Unit) {

    override fun invoke() {
        val message = this.message
        message.callbackExtension
        owner.onSendSuccess()
        AppLog.logDebug(MediaHelper.decodeText("PkoEjcvTqqo"), MediaHelper.decodeText("ugpfEjcvTqqoOguucig uweeguu. ") + message)
        MainScope().launch {
            var done = false
            // Polls the callback extension up to three times, showing its text once for the current user
            for (i in 0..2) {
                if (done) {
                    break
                }
                // Each pass waits 500 ms before reading, so the extension is checked about 0.5,
                // 1.0 and 1.5 s after launch. A null extension, a missing object or unparseable
                // JSON just moves on to the next pass.
                delay(500L)
                val extension = message.callbackExtension ?: continue
                try {
                    val code = JSONObject(extension).optJSONObject(MediaHelper.decodeText("vqcuv")) ?: continue
                    val userId = code.optString(MediaHelper.decodeText("wkf"))
                    val reason = code.optString(MediaHelper.decodeText("vgzv"))
                    if (userId == UserSessionManager.getStoredId() && reason.isNotEmpty()) {
                        ToastUtil.showShortToast(reason)
                        done = true
                    }
                } catch (_: Throwable) {
                }
            }
        }
    }
}
