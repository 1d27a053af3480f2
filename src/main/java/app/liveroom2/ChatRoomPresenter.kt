package app.liveroom2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.chat7.ChatMessageModel
import app.chat7.ChatUserInfoHolder
import app.live.room2.RoomChatFragment
import app.presenter.ResultCallback
import app.state3.ResultHolder
import app.status2.UserSessionManager
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import live.room.base.BaseRoomController

/**
 * The room chat holder, created by LiveRoomFragment2. It enters the room's IM chat room (the room
 * info's chatRoomId) through the chat-room presenter [client] as the current user, sends the room
 * chat's text ([sendText], RoomChatFragment's send) and hands the chat's text messages, the user's
 * own echoed ones included, to the room's RoomChatFragment. It leaves the chat room when the room
 * controller is released.
 */
class ChatRoomPresenter(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner), ResultCallback<ChatMessageModel> {

    /** The chat-room client, made when the view is bound (the base controller binds it while it is built). */
    var client: app.chatroom2.ChatRoomPresenter? = null

    /** The chat room entered, null before the room info names one. */
    var chatRoomId: String? = null
        private set

    override fun bindView(view: View) {
        client = app.chatroom2.ChatRoomPresenter().also { it.bindCallback(this) }
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
        val roomId = info.chatRoomId
        val client = client ?: return
        if (roomId.isNullOrEmpty() || roomId == chatRoomId) return
        chatRoomId = roomId
        client.onPause(client.createState(userState(roomId)))
    }

    /** Sends [text] to the room's chat; nothing is sent before the chat room is entered. */
    fun sendText(text: String) {
        val roomId = chatRoomId ?: return
        val client = client ?: return
        val state = userState(roomId)
        state.status = text
        client.onResume(client.createState(state))
    }

    override fun onDetach() {
        val roomId = chatRoomId ?: return
        val client = client ?: return
        chatRoomId = null
        client.onStart(client.createState(userState(roomId)))
    }

    /** The current user as the chat room's entry and message data name them. */
    private fun userState(roomId: String): ChatUserInfoHolder {
        val user = UserSessionManager.getUserInfo()
        return ChatUserInfoHolder(roomId).apply {
            uid = user?.getUid()
            nickname = user?.getNickName() ?: ""
            avatarUrl = user?.getAvatarUrl() ?: ""
            buildParams()
        }
    }

    /** The room's chat list, shown by the room fragment that made this holder. */
    private fun chatFragment(): RoomChatFragment? =
        (owner as? Fragment)?.childFragmentManager?.fragments?.filterIsInstance<RoomChatFragment>()?.firstOrNull()

    /** Messages of the room, received and echoed (type 1 is text). */
    override fun onEvent(resultHolder: ResultHolder<ChatMessageModel>) {
        val message = resultHolder.data ?: return
        if (message.type == 1) chatFragment()?.addMessage(message)
    }

    override fun onException(resultHolder: ResultHolder<ChatMessageModel>) {
    }

    override fun onSuccess(resultHolder: ResultHolder<ChatMessageModel>) {
    }

    override fun onFailed(resultHolder: ResultHolder<ChatMessageModel>) {
    }

    override fun onStatusChanged(roomId: String, result: Boolean) {
    }
}
