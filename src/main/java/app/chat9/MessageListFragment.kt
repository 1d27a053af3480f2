package app.chat9

import app.im.filter.AbstractAppFragment
import com.meldedor.videocall.R

/** TabsFragment's page for its second tab (q2k); nothing it shows is set up in the tree yet. */
class MessageListFragment : AbstractAppFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_message_list

    override fun initViews() {}

    override fun bindViewModel() {}
}
