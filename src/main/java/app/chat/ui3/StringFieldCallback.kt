package app.chat.ui3

import app.feed.ImageFeedItem

/**
 * 点击回调：触发父回调
 */
class StringFieldCallback(private val host: ChatMessageAdapter, private val data: ImageFeedItem) : () -> Unit {

    /**
     * The cast throws if content is null or not a String.
     */
    override fun invoke() {
        host.onAvatarClick?.invoke(data.content as String)
    }

}
