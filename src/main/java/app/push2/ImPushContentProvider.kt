package app.push2

import com.netease.nim.uikit.api.model.CustomPushContentProvider
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * The push of a message the app sends: the IM's own text, and a payload naming the sender under
 * "account", which the receiving splash reads to open the chat with that account.
 */
class ImPushContentProvider : CustomPushContentProvider {
    override fun getPushContent(message: IMMessage?): String? = null

    override fun getPushPayload(message: IMMessage?): Map<String, Any>? {
        val account = message?.fromAccount ?: return null
        // Mutable: the chat screen adds its action to the payload before the send.
        return mutableMapOf("account" to account)
    }
}
