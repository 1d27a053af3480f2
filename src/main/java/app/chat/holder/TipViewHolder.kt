package app.chat.holder

import app.message2.BaseAttachment
import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText

/**
 * Hint messages (HintMessage): the hint text, drawn as a tip without head image or bubble.
 */
class TipViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderText(adapter) {
    override fun isShowHeadImage(): Boolean = false

    override fun isShowBubble(): Boolean = false

    override fun getDisplayText(): String {
        return (message.attachment as? BaseAttachment)?.summary ?: ""
    }
}
