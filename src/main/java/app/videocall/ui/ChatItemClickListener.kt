package app.videocall.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Item click of the call chat's message list (kind 0, the only kind constructed): tapping a
 * message closes the soft keyboard if it was open.
 */
class ChatItemClickListener(private val target: CallChatFragment, private val kind: Int) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> target.persistKeyboardState()
        }
    }
}
