package app.live.room2

import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics3.ListenerRegistry
import app.browse.LiveRoomViewModel
import app.chat7.ChatMessageModel
import app.chatuser.ChatUserData
import app.feed.TextFeedItem
import app.liveroom2.ChatRoomPresenter
import app.privateroom.BasePrivateRoomFragment
import app.ui5.RoomCallAdapter
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.live.view.VerticalMarqueeView

/**
 * The chat part of a live or party room: the message list fed through [adapter], the bullet
 * marquee, and the root ConstraintLayout whose list height the party room adjusts through
 * [constraintSet]. Its input sends a text to the room's chat through the room chat holder
 * (liveroom2.ChatRoomPresenter), which hands the chat's text messages back to [addMessage].
 */
class RoomChatFragment : BasePrivateRoomFragment() {

    val adapter: RoomCallAdapter by lazy { RoomCallAdapter(requireActivity()) }

    @JvmField
    var messageList: RecyclerView? = null

    @JvmField
    var marqueeView: VerticalMarqueeView? = null

    @JvmField
    val constraintSet = ConstraintSet()

    @JvmField
    var rootLayout: ConstraintLayout? = null

    /** Log tag of the message list's height updates (TaskDispatcher kind 17). */
    @JvmField
    val logTag: String = RoomChatFragment::class.java.simpleName

    /** The room chat's text input. */
    var input: EditText? = null

    /** The panel that slides in from the side (TranslationXUpdater moves it). */
    var slideInPanel: View? = null

    /** The fragment's root view. */
    val contentView: View?
        get() = getRootView()

    override fun getLayoutResId(): Int = R.layout.fragment_room_chat

    override fun initView() {
        val root = getRootView() as ConstraintLayout? ?: return
        rootLayout = root
        constraintSet.clone(root)
        messageList = root.findViewById(R.id.k1i)
        messageList?.layoutManager = LinearLayoutManager(requireContext())
        messageList?.adapter = adapter
        input = root.findViewById(R.id.room_chat_input)
        root.findViewById<View>(R.id.room_chat_send)?.setOnClickListener { send() }
    }

    /** Sends the input's text to the room's chat and empties the input. */
    fun send() {
        val text = input?.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        val holder = ListenerRegistry.findListener(ChatRoomPresenter::class.java) as ChatRoomPresenter? ?: return
        holder.sendText(text)
        input?.setText("")
    }

    /** Adds a text message of the room's chat at the end of the list. */
    fun addMessage(message: ChatMessageModel) {
        adapter.addItem(TextFeedItem(null, message.fromAccount, System.currentTimeMillis().toString(), ChatUserData(message.userInfo), message.content))
        messageList?.smoothScrollToPosition(adapter.itemCount)
    }

    override fun initData() {
    }

    /** The room view model the base resolved from the hosting activity. */
    fun roomViewModel(): LiveRoomViewModel = viewModel!!

    fun getRoomInfo(): LiveRoomInfo? = viewModel?.roomInfo?.value

    /** The view the keyboard is hidden from. */
    fun inputView(): View? = input ?: getRootView()

    /** A command from a tip in the message list (StreamerSetupAction: "edit"); no tip reacts to one yet. */
    fun handleCommand(command: String) {
    }

    companion object {
        /** A room event code for the fragment (RoomEventDispatcher). No code has a handler yet. */
        @JvmStatic
        fun postRoomEventCode(message: ChatMessageModel?, fragment: RoomChatFragment) {
        }

        /** An action from a tip in the message list (ResetStateAction: "got_it"); no tip reacts to one yet. */
        @JvmStatic
        fun handleAction(fragment: RoomChatFragment, action: String) {
        }

        /** Redraws the message list after the room state changed (JsonResultHandler). */
        @JvmStatic
        fun refreshState(fragment: RoomChatFragment) {
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
