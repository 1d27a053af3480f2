package app.chat.holder

import app.message2.BaseAttachment
import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText

/**
 * Call end messages (CallEndMessage): the row shows the attachment's summary.
 */
class EmptyTextViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderText(adapter) {

    override fun getDisplayText(): String {
        return (message.attachment as? BaseAttachment)?.summary ?: ""
    }
}
