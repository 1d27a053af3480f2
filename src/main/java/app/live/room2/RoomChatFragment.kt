package app.live.room2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.browse.LiveRoomViewModel
import app.chat7.ChatMessageModel
import app.privateroom.BasePrivateRoomFragment
import app.ui5.RoomCallAdapter
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.live.view.VerticalMarqueeView

/**
 * The chat part of a live or party room: the message list fed through [adapter], the bullet
 * marquee, and the root ConstraintLayout whose list height the party room adjusts through
 * [constraintSet].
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
    }

    override fun initData() {
    }

    /** The room view model the base resolved from the hosting activity. */
    fun roomViewModel(): LiveRoomViewModel = viewModel!!

    fun getRoomInfo(): LiveRoomInfo? = viewModel?.roomInfo?.value

    /** The view the keyboard is hidden from. */
    fun inputView(): View? = getRootView()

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
