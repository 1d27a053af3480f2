package app.chat.ui3

import app.feed.ImageFeedItem

/**
 * 点击回调：触发父回调
 */
class StringFieldCallback(private val host: MessageListCallbacks, private val data: ImageFeedItem) : () -> Unit {

    /**
     * Passes the sender's uid (the avatar shown for the item).
     */
    override fun invoke() {
        host.onAvatarClick?.invoke(data.uid)
    }

}
