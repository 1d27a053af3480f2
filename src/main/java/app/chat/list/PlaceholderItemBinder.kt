package app.chat.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meldedor.videocall.R

/**
 * The row of quick prompts above a call's chat input (CallChatFragment.promptAdapter): one text
 * per prompt, filled from GuideSentenceInfo.callingPrompts through setNewData.
 */
class PlaceholderItemBinder : BaseQuickAdapter<String, BaseViewHolder>(R.layout.call_prompt_item) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.promptText, item)
    }
}
