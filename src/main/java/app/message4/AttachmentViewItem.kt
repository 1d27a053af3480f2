package app.message4

import app.list.FeedItem
import app.message2.GiftMessage

/**
 * One row of the call chat list (ChatMessageAdapter): a message attachment, shown as the call row
 * (type 1) or, for a GiftMessage, as the gift row (type 2).
 */
class AttachmentViewItem(@JvmField val attachment: Any?) : FeedItem {
    override fun getItemType(): Int = if (attachment is GiftMessage) 2 else 1
}
