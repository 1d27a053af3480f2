package app.chat.ui3

import app.feed.MediaFeedItem

/**
 * 点击回调：触发父回调
 */
class StringPropertyCallback(private val host: ChatMessageAdapter, private val data: MediaFeedItem) : () -> Unit {

    /**
     * The cast throws if content is null or not a String.
     */
    override fun invoke() {
        host.onAvatarClick?.invoke(data.content as String)
    }

}
