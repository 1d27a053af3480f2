package app.nim

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService

/** The NIM SDK services the chat screens reach through one shared instance. */
class NimServices private constructor() {

    fun msgService(): MsgService? = NIMClient.getService(MsgService::class.java)

    companion object {
        @JvmStatic
        val instance = NimServices()
    }
}
