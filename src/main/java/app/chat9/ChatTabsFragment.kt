package app.chat9

import app.im.filter.AbstractAppFragment
import com.meldedor.videocall.R

/**
 * The chat page ChatFragmentProvider.getConfig gives anchors and interviewees (TabsFragment's chat
 * tab), with the chat screen type in its arguments; nothing it shows is set up in the tree yet.
 */
class ChatTabsFragment : AbstractAppFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_chat_tabs

    override fun initViews() {}

    override fun bindViewModel() {}
}
