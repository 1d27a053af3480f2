package app.chat3

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.chat5.ChatViewModel
import app.im.filter.AbstractAppFragment
import app.model.state.KeyValueEntry
import com.meldedor.videocall.R
import com.meldedor.videocall.thirdlib.nimsdk.ui.ChatTitleView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The chat screen ChatFragmentFactory makes and ChatActivity hosts in containerId: the chat title on
 * top and the message list (PrivateChatFragment, a child that shares this screen's ChatViewModel).
 */
class ChatFragment : AbstractAppFragment() {

    /** Null until initViews finds it; the title collectors drop what arrives before. */
    @JvmField
    var chatTitleView: ChatTitleView? = null

    /** Where the host activity adds this fragment. */
    @JvmField
    var containerId: Int = 0

    var messageListFragment: PrivateChatFragment? = null

    private val chatViewModelLazy = lazy { ViewModelProvider(this)[ChatViewModel::class.java] }

    fun getChatViewModel(): ChatViewModel = chatViewModelLazy.value

    fun getChatTitleView(): ChatTitleView? = chatTitleView

    override fun getLayoutId(): Int = R.layout.fragment_chat

    override fun initViews() {
        chatTitleView = rootView?.findViewById(R.id.chat_title_view)
    }

    override fun bindViewModel() {
        // The message list gets this screen's arguments (account, session type, screen type).
        val list = PrivateChatFragment()
        list.arguments = arguments
        childFragmentManager.beginTransaction().replace(R.id.chat_message_container, list).commitAllowingStateLoss()
        messageListFragment = list

        val viewModel = getChatViewModel()
        lifecycleScope.launch { collectChatFlow(this@ChatFragment) }
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            viewModel.itemsState.collectLatest(BannerUpdateAction(this@ChatFragment, null) as suspend (List<KeyValueEntry>) -> Unit)
        }
    }

    /** Back press from the host activity; true when this screen consumed it. */
    fun handleBackPressed(): Boolean = shouldConsume()

    fun shouldConsume(): Boolean = false

    companion object {
        const val DEFAULT_VALUE: Int = 0

        /** Updates the title from every user info the chat's session emits. */
        @JvmStatic
        suspend fun collectChatFlow(fragment: ChatFragment) {
            val titleUpdate = UserTitleUpdate(fragment)
            fragment.getChatViewModel().userInfoFlow.filterNotNull().collect { titleUpdate.update(it) }
        }
    }
}
