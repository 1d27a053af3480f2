package runtime

import app.chat7.ChatMessageModel
import app.live.room2.RoomChatFragment

/**
 * A posted action of the room chat. [kind] selects the branch, and [target] and [arg] are cast to
 * what that branch expects. Kind 18 (posted by DispatchTask 26 when a chat message carries both
 * items and user ids) hands the message to the chat fragment's room event code. Other kinds do
 * nothing.
 */
class SwitchTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            18 -> RoomChatFragment.postRoomEventCode(target as ChatMessageModel?, arg as RoomChatFragment)
        }
    }
}
