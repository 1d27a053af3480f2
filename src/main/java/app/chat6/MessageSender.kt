package app.chat6

import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Sends a P2P IM message through the NIM message service and hands the result to [callback]
 * (the private chat's send, MessageHelper's greeting).
 */
object MessageSender {
    @JvmStatic
    fun send(message: IMMessage, resend: Boolean, silent: Boolean, callback: RequestCallback<Void>?) {
        val msgService = NimHelper.getService(MsgService::class.java)
        val result = msgService?.sendMessage(message, resend)
        if (callback != null) {
            result?.setCallback(callback)
        }
    }
}
