package app.chatroom

import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData

/**
 * Receives what ChatRoomManager gets from NIM. messageType selects the case: 0 an incoming message, 1 a kick-out,
 * 2 a fresh enter result, 3 an enter failure with errorCode, 4 an enter exception, 5 a replayed enter result.
 */
interface ChatRoomListener {
    fun onChatRoomStatusChanged(statusChangeData: ChatRoomStatusChangeData)

    fun onChatRoomError(
        errorCode: Int = 0,
        exception: Throwable? = null,
        message: ChatRoomMessage? = null,
        messageType: Int = 0,
        kickOutEvent: ChatRoomKickOutEvent? = null,
        result: EnterChatRoomResultData? = null
    )
}
