/*
 * Puts each incoming chat-room message on ChatRoomManager's shared pending queue and makes sure a
 * MessagePoller coroutine is running to drain it. Messages that arrive while no room has been
 * entered are logged and dropped.
 */
package app.chatroom

import app.crypto.StringTable
import app.ui4.AppLog
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import kotlinx.coroutines.launch

object RoomMessageHandler : Function1<List<ChatRoomMessage>, Unit> {

    override fun invoke(incomingMessages: List<ChatRoomMessage>) {
        for (message in incomingMessages) {
            if (ChatRoomManager.enteredRooms.isEmpty()) {
                AppLog.logError(
                    StringTable.rcrDecodeToEncoded("zju/EjcvTqqoOcpcigt"),
                    StringTable.rcrDecodeToEncoded("pqv gpvgt tqqo"),
                )
                continue
            }

            ChatRoomManager.pendingMessages.offer(message)

            // Restart the poller when there is no job or it is no longer running.
            val needRestart = ChatRoomManager.scopeHolder?.isCancelled != false
                || ChatRoomManager.scopeHolder?.isCompleted != false
                || ChatRoomManager.scopeHolder?.isActive != true

            // A null job also counts as needing a restart, because each null-safe comparison then
            // comes out true. The check runs once per message, and the old job is cancelled before
            // its replacement is stored, so scopeHolder holds one poller at a time.
            if (needRestart) {
                ChatRoomManager.scopeHolder?.cancel(null)
                ChatRoomManager.scopeHolder = ChatRoomManager.scope.launch(block = MessagePoller())
            }
        }
    }
}
