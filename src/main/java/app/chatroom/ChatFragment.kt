/*
 * Handles a chat-room kick-out event by logging the kick reason's enum name and passing the event
 * to the current in-room handler, if one is set.
 */
package app.chatroom

import activity.StringHelper
import app.crypto.StringTable
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent

object ChatFragment : Function1<ChatRoomKickOutEvent, Unit> {

    override fun invoke(kickEvent: ChatRoomKickOutEvent) {
        val reasonName = kickEvent.reason.name
        val tag = StringTable.rcrDecodeToEncoded("zju/EjcvTqqoOcpcigt")
        StringHelper.appendEncodedAndLog("mkemQwvGxgpv.tgcuqp < ", StringBuilder(), reasonName, tag)
        ChatRoomManager.inRoomHandler?.onChatRoomError(messageType = 1, kickOutEvent = kickEvent)
    }
}
