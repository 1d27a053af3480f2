package app.chatroom

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Drains ChatRoomManager.pendingMessages in arrival order and hands each message to the active listener as
 * messageType 0. It ends when the queue is empty; RoomMessageHandler starts a new one for the next batch.
 */
class MessagePoller : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val message = ChatRoomManager.pendingMessages.poll() ?: break
            ChatRoomManager.listener?.onChatRoomError(messageType = 0, message = message)
        }
    }
}
