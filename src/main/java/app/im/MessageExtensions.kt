package app.im

import com.netease.nimlib.sdk.msg.model.IMMessage
import extension.ExtensionKey

object MessageExtensions {
    /** Puts one entry into the message's remote extension, making the map when it has none. */
    @JvmStatic
    fun putRemoteExtension(message: IMMessage, key: ExtensionKey, value: Any?) {
        val extension: MutableMap<String, Any?> = message.remoteExtension ?: HashMap()
        extension[key.key()] = value
        message.remoteExtension = extension
    }
}
