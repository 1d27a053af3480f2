package app.listeners

import android.view.View
import app.videocall.ui.CallChatFragment
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Item click of a call chat's quick prompt row (kind 23, the only kind constructed): the tapped
 * prompt is sent as a text message; the input field is left as it is.
 */
class SharedItemClickListener(private val target: CallChatFragment, private val kind: Int) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val prompt = adapter.getItem(position) as? String ?: return
        target.sendTextMessage(prompt, false)
    }
}
