package app.chat.holder

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText

/**
 * The IM kit's tip messages: the message text, drawn as a tip without head image or bubble.
 */
class TipMsgViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderText(adapter) {

    override fun isShowHeadImage(): Boolean = false

    override fun isShowBubble(): Boolean = false
}
