/*
 * Without arguments, passes the feed item's userId to the host's onAvatarClick, if one is set.
 */
package app.chat.ui3

import app.feed.IntimacyFeedItem

/**
 * 点击回调：触发父回调
 */
class ActionCallback(private val host: MessageListCallbacks, private val message: IntimacyFeedItem) : () -> Unit {

    override fun invoke() {
        host.onAvatarClick?.invoke(message.userId)
    }
}
