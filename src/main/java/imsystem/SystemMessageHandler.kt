package imsystem

import imhandler.MessageHandler
import org.json.JSONObject

/** Takes the system messages: JSON bodies whose "type" is "system". */
class SystemMessageHandler : MessageHandler {
    override fun handle(message: Any): Boolean {
        val body = message as? String ?: return false
        return runCatching { JSONObject(body).optString("type") == "system" }.getOrDefault(false)
    }
}
